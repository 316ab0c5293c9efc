/*
 * Two networking helpers: one asks Google Play services to install or update the platform security
 * provider and reports failures instead of throwing, and the other turns string pairs into a JSON
 * request body for OkHttp.
 */
package com.zennovex.zennovex.utils

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.zennovex.zennovex.extensions.any.log
import kotlin.collections.mapOf
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

fun updateAndroidSecurityProvider(context: Context) {
    try {
        ProviderInstaller.installIfNeeded(context)
    } catch (e: GooglePlayServicesRepairableException) {
        // A repairable failure shows a system notification that lets the user fix Play services,
        // and the function still returns normally.
        GoogleApiAvailability.getInstance()
            .showErrorNotification(context, e.connectionStatusCode)
    } catch (e: GooglePlayServicesNotAvailableException) {
        Unit.log("SecurityException", "Google Play Services not available.")
    }
}

fun createJsonRequestBody(vararg params: Pair<String, String?>): RequestBody {
    // The pairs go through mapOf, so a repeated key keeps its last value: ("a" to "1", "a" to "2")
    // gives {"a":"2"}.
    val json = JSONObject(mapOf(*params)).toString()
    return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
