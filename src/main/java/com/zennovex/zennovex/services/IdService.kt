package com.zennovex.zennovex.services

import rx.Observable

/**
 * Both methods emit strings asynchronously rather than blocking.
 */
interface IdService {
    /** Returns an instance\installation id asynchronously */
    fun getApplicationInstanceId(): Observable<String>

    /** Returns a push notification token asynchronously or empty string if not supported */
    fun getPushToken(): Observable<String>
}
