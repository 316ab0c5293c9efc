/*
 * Links compound buttons to RxJava observables both ways: checked-state changes are emitted as a
 * stream, and emitted values are written back only when they differ from the current state.
 */
package com.zennovex.zennovex.extensions.compoundButton

import android.widget.CheckBox
import android.widget.CompoundButton
import com.kyleduo.switchbutton.SwitchButton
import rx.Emitter
import rx.Observable
import rx.Subscription

fun CompoundButton.observeChecked(): Observable<Boolean> {
    // The listener replaces any earlier one on the button, and LATEST backpressure keeps only the
    // newest state.
    return Observable.create<Boolean>({ emitter ->
        setOnCheckedChangeListener { _, checked -> emitter.onNext(checked) }
    }, Emitter.BackpressureMode.LATEST)
}

fun SwitchButton.bindChecked(observable: Observable<Boolean>): Subscription {
    return observable.subscribe { checked ->
        if (isChecked != checked) setCheckedImmediately(checked);
    }
}

fun CheckBox.bindChecked(observable: Observable<Boolean>): Subscription {
    return observable.subscribe { checked ->
        if (isChecked != checked) isChecked = checked;
    }
}
