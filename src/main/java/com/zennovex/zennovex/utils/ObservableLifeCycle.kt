/*
 * Ties Rx subscriptions to a start/end window. bind wraps an observable so that its items pass
 * only while the cycle is alive, and end unsubscribes every source subscription that bind
 * recorded. Items that arrive before start or after end are dropped.
 */
package com.zennovex.zennovex.utils

import rx.Emitter
import rx.Observable
import rx.Subscription

class ObservableLifeCycle {
    val isAlive: Boolean
        get() = _isAlive

    private val subscriptions = ArrayList<Subscription>()
    private var _isAlive = false

    /**
     * The filter calls checkMainThread, so an item emitted off the main thread raises an error,
     * and that error reaches the subscriber only while the cycle is alive.
     */
    fun <T> bind(observable: Observable<T>): Observable<T> {
        var subscription: Subscription? = null
        // The source subscription of each subscriber is recorded so that end can cut it, and
        // BUFFER holds items when the downstream is slow.
        return Observable.create<T>({ emitter ->
            subscription = observable.subscribe(emitter)
            subscriptions.add(subscription!!)

        }, Emitter.BackpressureMode.BUFFER)
            .doOnUnsubscribe { subscription?.let { subscriptions.remove(it) } }
            // Drop items once the life cycle has ended; errors after that are swallowed
            .filter { checkMainThread() && isAlive }
            .onErrorResumeNext { if (isAlive) Observable.error<T>(it) else Observable.never<T>() }
    }

    fun start() {
        _isAlive = true
    }

    fun end() {
        _isAlive = false
        // Reads the first entry on each pass instead of using an iterator, so removals made during
        // unsubscribe cannot break the loop.
        while (subscriptions.isNotEmpty()) {
            val subscription = subscriptions[0]
            subscription.unsubscribe()
            subscriptions.remove(subscription)
        }
    }
}
