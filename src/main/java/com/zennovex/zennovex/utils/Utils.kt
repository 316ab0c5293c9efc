/*
 * Small helpers: a deep copy through a JSON round trip, a main-thread timer, a null-guarded
 * two-argument call, a string-to-int id mapper and a main-thread check.
 */
package com.zennovex.zennovex.utils

import android.os.Looper
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * The copy is parsed back as the runtime class of obj, so it holds only what Json writes out and
 * reads back.
 */
fun <T : Any> clone(obj: T): T {
    val _class = obj.javaClass
    val string = Json.stringify(obj)
    val o = Json.parse(string, _class)
    return o
}

fun delay(delay: Long) = Observable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

fun <T1: Any, T2: Any, R> let2(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if(p1 != null && p2 != null) block(p1, p2) else null
}

/**
 * Each returned mapper owns its own counter and map. Ids start at 1 and repeat for a repeated key,
 * so a, b, a gives 1, 2, 1.
 */
fun intIdMapper(): ((String) -> Int) {
    var nextId = 0
    val idMap: HashMap<String, Int> = HashMap()
    return { id ->
        idMap.getOrPut(id) {
            ++nextId
        }
    }
}

fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()
