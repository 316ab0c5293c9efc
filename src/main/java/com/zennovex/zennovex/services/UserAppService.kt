/*
 * Contract for refreshing the user's app record when needed and removing its push token.
 */
package com.zennovex.zennovex.services

import android.content.Context

import com.zennovex.zennovex.models.UserApp

import rx.Observable

interface UserAppService {
    fun refreshAppIfNecessary(context: Context): Observable<UserApp>
    fun removePushToken(context: Context): Observable<Unit>
}
