/*
 * Base view model that keeps a loading flag in a subject that replays its latest value, plus two
 * lifecycles. One lifecycle follows every resume and pause; the other starts on the first onCreate
 * and ends only when matching onDestroy calls bring the count back to zero.
 */
package com.zennovex.zennovex.view_models

import android.content.Context

import com.zennovex.zennovex.utils.ObservableLifeCycle

import rx.Observable
import rx.subjects.BehaviorSubject

import timber.log.Timber

open class ViewModel {

    protected var refCount = 0
        private set

    @Transient
    lateinit var context: Context

    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    val resumePauseLifeCycle = ObservableLifeCycle()
    val createDestroyLifeCycle = ObservableLifeCycle()

    val loading: Observable<Boolean>
        get() = loadingSubject.doOnNext { b: Boolean? ->
            Timber.d("${this.javaClass.simpleName} loading = $b")
        }

    var isLoading: Boolean
        get() = loadingSubject.value
        set(value) = loadingSubject.onNext(value)

    open fun onCreate() {
        // Nested creates are counted: two onCreate calls then one onDestroy leave the lifecycle
        // running, and only the second destroy ends it.
        if (++refCount == 1)
            createDestroyLifeCycle.start()
    }

    open fun onResume() = resumePauseLifeCycle.start()

    open fun onPause() = resumePauseLifeCycle.end()

    open fun onDestroy() {
        if (--refCount == 0)
            createDestroyLifeCycle.end()
    }

}
