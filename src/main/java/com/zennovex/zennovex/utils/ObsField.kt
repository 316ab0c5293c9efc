/*
 * Holds one value in an RxJava 1 BehaviorSubject, so reading value gives the latest item, and
 * subscribers to obs get that item at once and then every later change.
 */
package com.zennovex.zennovex.utils

import com.zennovex.zennovex.reflection.Persistent
import rx.Observable
import rx.subjects.BehaviorSubject

class ObsField<T> {
    @Persistent
    private val subject: BehaviorSubject<T>

    var value: T
        get() = subject.value
        set(newValue) {
            // Equal values are not emitted again, which also stops two-way bindings from echoing a
            // change back.
            if (newValue != subject.value) {
                subject.onNext(newValue)
            }
        }

    val obs: Observable<T>

    /**
     * Without a default the subject starts empty, so value reads null until the first emission.
     */
    constructor() {
        subject = BehaviorSubject.create()
        obs = subject
    }

    constructor(defaultValue: T) {
        subject = BehaviorSubject.create()
        obs = subject
        subject.onNext(defaultValue)
    }
}
