/*
 * Pairs a JWT token with a refresh token, both required and non-null.
 */
package com.zennovex.zennovex.models

data class Tokens(
        val jwtToken: String,
        val refreshToken: String
)
