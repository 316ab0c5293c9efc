/*
 * Counts the requests passing through OkHttp and publishes through isBusy whether any are in
 * flight.
 */
package com.zennovex.zennovex.utils

import java.util.concurrent.atomic.AtomicInteger

import okhttp3.Interceptor
import okhttp3.Response

import rx.Observable
import rx.subjects.BehaviorSubject

@Suppress("UNCHECKED_CAST")
class NetworkTrafficListener: Interceptor {

    private val ongoingRequests = AtomicInteger()
    private val isBusySubject = BehaviorSubject.create(false)

    /**
     * New subscribers receive the latest value at once, which is false before any request has run.
     */
    val isBusy = (isBusySubject as Observable<Boolean>).onErrorReturn { false }!!

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            isBusySubject.onNext(ongoingRequests.incrementAndGet() != 0)
            return chain.proceed(chain.request())
        } finally {
            // Runs even when the request throws, so the count always returns to its earlier value.
            isBusySubject.onNext(ongoingRequests.decrementAndGet()!=0)
        }
    }
}
