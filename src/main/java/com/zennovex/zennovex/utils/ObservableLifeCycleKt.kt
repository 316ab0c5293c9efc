/*
 * Returns true on the main thread and throws IllegalStateException on any other thread.
 */
@file:JvmName("ObservableLifeCycleKt")

package com.zennovex.zennovex.utils

internal fun checkMainThread(): Boolean {
    if (!isMainThread())
        throw IllegalStateException("not main thread")
    return true
}
