/*
 * Reads an HTTP error response body as a JSON object, or null if absent or unparseable.
 */
package com.zennovex.zennovex.extensions.retrofit

import com.google.gson.JsonObject
import com.zennovex.zennovex.utils.Json
import retrofit2.HttpException

fun HttpException.errorBodyJson(): JsonObject? = response()
    ?.errorBody()
    ?.string()
    ?.let { runCatching { Json.parse(it, JsonObject::class.java) }.getOrNull() }
