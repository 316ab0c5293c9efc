/*
 * Builds a Session by parsing the user from a JSON string with Json.parse and pairing it with both
 * tokens.
 */
@file:JvmName("SessionKt")

package com.zennovex.zennovex.models

import com.zennovex.zennovex.utils.Json

fun createSession(token: String, refreshToken: String, userJson: String): Session {
    val user = Json.parse(userJson, User::class.java)
    return Session(token, refreshToken, user)
}
