/*
 * Turns Android data binding holders into RxJava 1 Observables: each subscription first gets the
 * holder's current value, then one value for every property-change notification the holder sends.
 * Each public function works the same way. Observable.create adds an OnPropertyChangedCallback to
 * the receiver, links removing it to the emitter's cancellation, and then pushes the value read at
 * subscribe time. The streams are cold, so nothing is registered until someone subscribes. BUFFER
 * backpressure queues values that a slow consumer has not yet requested.
 */
package com.zennovex.zennovex.extensions

import androidx.databinding.BaseObservable
import androidx.databinding.Observable as DataBindingObservable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableByte
import androidx.databinding.ObservableChar
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.ObservableShort
import rx.Emitter
import rx.Observable

/**
 * Emits the current value on subscription and again on every change, removing the
 * property callback on unsubscribe.
 */
fun <T> ObservableField<T>.asObservable(): Observable<T> {
    // The stream never calls onCompleted or onError, so it runs until the subscriber unsubscribes.
    val observable = Observable
        .create<T>({ emitter ->
            val callback = object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataBindingObservable: DataBindingObservable, propertyId: Int) {
                    // Only notifications whose sender is this exact instance (checked by
                    // reference) produce a value. propertyId is ignored, so any notification
                    // re-reads the field and emits its whole current value.
                    if (dataBindingObservable === this@asObservable) {
                        emitter.onNext(this@asObservable.get())
                    }
                }
            }

            // The callback is added before the first emission. A change made between the two steps
            // is therefore still delivered, at worst as a repeated value, instead of being lost.
            addOnPropertyChangedCallback(callback)
            // Each subscription detaches its own callback when it unsubscribes.
            emitter.setCancellation { removeOnPropertyChangedCallback(callback) }
            // With no scheduler applied, the subscriber gets this value before subscribe()
            // returns. If the subscriber has requested nothing yet, the BUFFER mode holds the
            // value until it does.
            emitter.onNext(get())
        }, Emitter.BackpressureMode.BUFFER)

    return observable
}

private fun <T> BaseObservable.asObservable(getter: () -> T): Observable<T> {
    val observableField = this
    val observable = Observable
            .create<T>({ emitter ->
                val callback = object : OnPropertyChangedCallback() {
                    override fun onPropertyChanged(dataBindingObservable: DataBindingObservable, propertyId: Int) {
                        if (dataBindingObservable === observableField) {
                            emitter.onNext(getter())
                        }
                    }
                }
                addOnPropertyChangedCallback(callback)
                emitter.setCancellation { removeOnPropertyChangedCallback(callback) }
                emitter.onNext(getter())
            }, Emitter.BackpressureMode.BUFFER)

    return observable
}


/**
 * This does the same as the generic version, but the primitive is boxed to Boolean for each
 * emission.
 */
fun ObservableBoolean.asObservable(): Observable<Boolean> {
    val observableField = this
    val observable = Observable
        .create<Boolean>({ emitter ->
            val callback = object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataBindingObservable: DataBindingObservable, propertyId: Int) {
                    // observableField and this@asObservable are the same receiver, so the sender
                    // is compared against the very holder whose value is read next.
                    if (dataBindingObservable === observableField) {
                        emitter.onNext(this@asObservable.get())
                    }
                }
            }
            addOnPropertyChangedCallback(callback)
            // Without this removal, the holder would keep a reference to the callback, and through
            // it to the emitter, for as long as the holder lives, even after the subscriber has
            // gone.
            emitter.setCancellation { removeOnPropertyChangedCallback(callback) }
            emitter.onNext(get())
        }, Emitter.BackpressureMode.BUFFER)

    return observable
}

/**
 * Example: the holder contains 3, so subscribing emits 3. Then set(5) emits 5. After the
 * subscriber unsubscribes, set(7) emits nothing because the callback has been removed.
 */
fun ObservableInt.asObservable(): Observable<Int> {
    val observableField = this
    val observable = Observable
        .create<Int>({ emitter ->
            val callback = object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataBindingObservable: DataBindingObservable, propertyId: Int) {
                    if (dataBindingObservable === observableField) {
                        emitter.onNext(this@asObservable.get())
                    }
                }
            }
            addOnPropertyChangedCallback(callback)
            emitter.setCancellation { removeOnPropertyChangedCallback(callback) }
            emitter.onNext(get())
        }, Emitter.BackpressureMode.BUFFER)

    return observable
}

/**
 * Nothing here filters out repeated values. Every notification becomes one emission, even if the
 * value has not changed.
 */
fun ObservableLong.asObservable(): Observable<Long> {
    val observableField = this
    val observable = Observable
        .create<Long>({ emitter ->
            val callback = object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataBindingObservable: DataBindingObservable, propertyId: Int) {
                    if (dataBindingObservable === observableField) {
                        emitter.onNext(this@asObservable.get())
                    }
                }
            }
            addOnPropertyChangedCallback(callback)
            emitter.setCancellation { removeOnPropertyChangedCallback(callback) }
            emitter.onNext(get())
        }, Emitter.BackpressureMode.BUFFER)

    return observable
}

/**
 * Values reach the subscriber on whatever thread triggers the holder's change notification,
 * because onNext is called inside that callback.
 */
fun ObservableFloat.asObservable(): Observable<Float> {
    val observableField = this
    val observable = Observable
        .create<Float>({ emitter ->
            val callback = object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataBindingObservable: DataBindingObservable, propertyId: Int) {
                    if (dataBindingObservable === observableField) {
                        emitter.onNext(this@asObservable.get())
                    }
                }
            }
            addOnPropertyChangedCallback(callback)
            emitter.setCancellation { removeOnPropertyChangedCallback(callback) }
            emitter.onNext(get())
        }, Emitter.BackpressureMode.BUFFER)

    return observable
}

/**
 * Two subscribers on one holder register two separate callbacks, so one notification emits once to
 * each of them.
 */
fun ObservableDouble.asObservable(): Observable<Double> {
    val observableField = this
    val observable = Observable
        .create<Double>({ emitter ->
            val callback = object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    dataBindingObservable: DataBindingObservable,
                    propertyId: Int
                ) {
                    if (dataBindingObservable === observableField) {
                        emitter.onNext(this@asObservable.get())
                    }
                }
            }
            addOnPropertyChangedCallback(callback)
            emitter.setCancellation { removeOnPropertyChangedCallback(callback) }
            emitter.onNext(get())
        }, Emitter.BackpressureMode.BUFFER)

    return observable
}

/**
 * Because the stream has no terminal event, operators that wait for completion, such as toList(),
 * never emit unless the stream is first limited, for example with take().
 */
fun ObservableChar.asObservable(): Observable<Char> {
    val observableField = this
    val observable = Observable
        .create<Char>({ emitter ->
            val callback = object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    dataBindingObservable: DataBindingObservable,
                    propertyId: Int
                ) {
                    if (dataBindingObservable === observableField) {
                        emitter.onNext(this@asObservable.get())
                    }
                }
            }
            addOnPropertyChangedCallback(callback)
            emitter.setCancellation { removeOnPropertyChangedCallback(callback) }
            emitter.onNext(get())
        }, Emitter.BackpressureMode.BUFFER)

    return observable
}

/**
 * A subscriber's onNext runs inside the holder's notification, so slow work there holds up the
 * code that triggered the change.
 */
fun ObservableByte.asObservable(): Observable<Byte> {
    val observableField = this
    val observable = Observable
        .create<Byte>({ emitter ->
            val callback = object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    dataBindingObservable: DataBindingObservable,
                    propertyId: Int
                ) {
                    if (dataBindingObservable === observableField) {
                        emitter.onNext(this@asObservable.get())
                    }
                }
            }
            addOnPropertyChangedCallback(callback)
            emitter.setCancellation { removeOnPropertyChangedCallback(callback) }
            emitter.onNext(get())
        }, Emitter.BackpressureMode.BUFFER)

    return observable
}

/**
 * Each emission reads get() at the moment of notification and does not use the argument that was
 * passed to set().
 */
fun ObservableShort.asObservable(): Observable<Short> {
    val observableField = this
    val observable = Observable
        .create<Short>({ emitter ->
            val callback = object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    dataBindingObservable: DataBindingObservable,
                    propertyId: Int
                ) {
                    // The identity check and the get() call below refer to the same receiver,
                    // captured once in observableField.
                    if (dataBindingObservable === observableField) {
                        emitter.onNext(this@asObservable.get())
                    }
                }
            }
            addOnPropertyChangedCallback(callback)
            emitter.setCancellation { removeOnPropertyChangedCallback(callback) }
            emitter.onNext(get())
        }, Emitter.BackpressureMode.BUFFER)

    return observable
}
