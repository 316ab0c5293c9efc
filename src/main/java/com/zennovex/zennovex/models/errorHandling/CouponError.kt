/*
 * Parses a coupon error from a Gson JsonObject; null input and any parse failure both give null,
 * and a failure is logged first.
 */
package com.zennovex.zennovex.models.errorHandling

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zennovex.zennovex.extensions.any.logException

class CouponError(val code: String, val coupon: String) {
    companion object {
        fun fromJson(gson: Gson, json: JsonObject?): CouponError? {
            if (json == null) return null
            return try {
                gson.fromJson(json, CouponError::class.java)
            } catch (e: Throwable) {
                logException(e)
                null
            }
        }
    }
}
