/*
 * Opens a URL by starting whichever activity handles ACTION_VIEW for it.
 */
package com.zennovex.zennovex.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.zennovex.zennovex.extensions.any.logException

fun Activity.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun Activity.openUrlSafe(url: String) {
    // Any failure, such as no matching activity, is logged instead of thrown.
    try {
        openUrl(url)
    } catch (exception: Throwable) {
        logException(exception)
    }
}
