/*
 * Streams whether the account currently needs the user's attention.
 */
package com.zennovex.zennovex.services

import rx.Observable

interface AttentionService {
    fun accountNeedsAttention(): Observable<Boolean>
}
