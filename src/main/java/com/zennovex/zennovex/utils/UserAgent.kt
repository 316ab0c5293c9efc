/*
 * Builds one User-Agent string at construction and offers an OkHttp interceptor body that stamps
 * it on each outgoing request.
 */
package com.zennovex.zennovex.utils

import android.content.Context
import android.os.Build
import com.zennovex.zennovex.BuildConfig
import com.zennovex.zennovex.R
import okhttp3.Interceptor
import okhttp3.Response

class UserAgent(val context: Context) {

    val userAgent: String = generate(context)

    /**
     * The result has the form name/1.0.0/versionCode (model; Android release), for example
     * Name/1.0.0/42 (Pixel 5; Android 13). The 1.0.0 part is fixed text.
     */
    private fun generate(context: Context): String =
        String.format(
            "%s/%s/%d (%s; Android %s)",
            context.getString(R.string.app_name_user_agent),
            "1.0.0",
            BuildConfig.VERSION_CODE,
            Build.MODEL,
            Build.VERSION.RELEASE
        )


    /**
     * addHeader adds the header rather than replacing an existing one.
     */
    fun createOkHttpInterceptor(): (Interceptor.Chain) -> Response = { chain ->
        val originalRequest = chain.request()
        val requestWithUserAgent = originalRequest.newBuilder()
            .addHeader("User-Agent", userAgent)
            .build()
        chain.proceed(requestWithUserAgent)
    }
}
