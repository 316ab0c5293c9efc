/*
 * Socket error whose message text may itself be JSON; isNetworkAuthorizationError checks that
 * inner JSON for statusCode 401.
 */
package com.zennovex.zennovex.models.socket

import com.zennovex.zennovex.extensions.jsonObject.toClass
import org.json.JSONObject

data class ErrorMessage(val code: String?, val message: String) {
    val isNetworkAuthorizationError: Boolean
        get() = try {
            val actualMessage = JSONObject(message)
            actualMessage.getInt("statusCode") == 401
        } catch (e: Exception) {
            false
        }

    companion object {
        fun fromJson(json: JSONObject): ErrorMessage? {
            return json.toClass(ErrorMessage::class)
        }
    }
}
