/*
 * Binds an ObsField to data-binding observables, with each subscription tied to an
 * ObservableLifeCycle so that it stops when that life cycle ends.
 */
@file:JvmName("ObsFieldKt")

package com.zennovex.zennovex.utils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zennovex.zennovex.extensions.asObservable
import com.zennovex.zennovex.extensions.rxjava.lifeCycle

fun <T> ObsField<T>.bind(target: ObservableField<T>, lifeCycle: ObservableLifeCycle) {
    obs.lifeCycle(lifeCycle).subscribe { target.set(it) }
}
fun ObsField<Boolean>.twoWayBind(target: ObservableBoolean, lifeCycle: ObservableLifeCycle) {
    obs.lifeCycle(lifeCycle).subscribe { target.set(it) }
    // Changes to the target flow back into value, and the equality check in the ObsField setter
    // stops the round trip from emitting again.
    target.asObservable().lifeCycle(lifeCycle).subscribe { value = it }
}
