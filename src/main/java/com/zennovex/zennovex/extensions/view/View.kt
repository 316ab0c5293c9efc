/*
 * Turns view clicks into a throttled RxJava 1 stream, binds enabled and visibility streams onto a
 * view, and reads or writes padding and margins. The margin properties require the view's layout
 * params to be MarginLayoutParams, or the cast throws.
 */
package com.zennovex.zennovex.extensions.view

import android.view.View
import android.view.ViewGroup
import java.util.concurrent.TimeUnit
import rx.Emitter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

fun View.observeClick(): Observable<Any> =
    Observable.create<Any>(
        {
            // Each click emits null; a view has only one click listener, so a second subscription
            // replaces the first.
            setOnClickListener { _ -> it.onNext(null) }
        }, Emitter.BackpressureMode.BUFFER
    )
        .doOnUnsubscribe {
            setOnClickListener(null)
        }
        .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())

fun View.bindEnabled(observable: Observable<Boolean>): Subscription =
    observable.subscribe {
        isEnabled = it
    }

fun View.bindVisibility(observable: Observable<Int>): Subscription =
    observable.subscribe {
        visibility = it
    }

fun View.addTopPadding(padding: Int) {
    // Adds to the current top padding, so repeated calls accumulate.
    setPadding(paddingLeft, paddingTop + padding, paddingRight, paddingBottom)
}

var View.topMargin: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).topMargin
    set(margin) {
        val params = (layoutParams as ViewGroup.MarginLayoutParams)
        params.topMargin = margin
        // Reassigning the params makes the view request a new layout with the changed margin.
        layoutParams = params
    }

var View.leftMargin: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).leftMargin
    set(margin) {
        val params = (layoutParams as ViewGroup.MarginLayoutParams)
        params.leftMargin = margin
        layoutParams = params
    }

var View.rightMargin: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).rightMargin
    set(margin) {
        val params = (layoutParams as ViewGroup.MarginLayoutParams)
        params.rightMargin = margin
        layoutParams = params
    }

var View.bottomMargin: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    set(margin) {
        val params = (layoutParams as ViewGroup.MarginLayoutParams)
        params.bottomMargin = margin
        layoutParams = params
    }
