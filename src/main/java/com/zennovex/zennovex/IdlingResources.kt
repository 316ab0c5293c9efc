/*
 * Offers a named registration entry point for an OkHttp client, and the body here performs no
 * work.
 */
package com.zennovex.zennovex

import okhttp3.OkHttpClient

object IdlingResources {
    fun registerOkHttp(client: OkHttpClient, name: String) {
    }
}
