package com.zennovex.zennovex.utils

import rx.Observable

/**
 * Subscribes to the source once and replays its result to every later subscriber; a failed
 * source is dropped, so the next get() tries again.
 */
class CachedObservable<T>(private val source: () -> Observable<T>) {
    private var cached: Observable<T>? = null

    /**
     * Without clearing on error, cache() would replay the failure to every later subscriber.
     */
    @Synchronized
    fun get(): Observable<T> = cached ?: source()
        .doOnError { clear() }
        .cache()
        .also { cached = it }

    @Synchronized
    private fun clear() {
        cached = null
    }
}
