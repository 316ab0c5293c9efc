package com.zennovex.zennovex.extensions.any

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.zennovex.zennovex.utils.ErrorUtils

import timber.log.Timber

/**
 * Convenience logging functions available on any [Any] object.
 */

fun Any.log(tag: String, message: String) {
    Timber.tag(tag)
    Timber.d(message)
    // Each message also goes into the Crashlytics log, prefixed with its tag and a colon.
    Firebase.crashlytics.log("$tag:$message")
}

fun Any.log(message: String) {
    // The tag is the receiver's simple class name, which is empty for anonymous classes.
    log(this::class.java.simpleName, message)
}

fun Any.log(
    message: String,
    error: Throwable?) {
    // With a non-null error, its stack trace follows the message after a newline.
    log(
        if (error != null) "$message\n${ErrorUtils.stackTraceToString(error)}"
        else message)
}

/**
 * Logs an error to Timber and records the exception in Firebase Crashlytics
 */
fun Any.logException(error: Throwable) {
    Timber.e(error)
    Firebase.crashlytics.recordException(error)
}
