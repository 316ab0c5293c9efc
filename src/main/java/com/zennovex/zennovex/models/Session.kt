/*
 * Bundles the authentication and refresh tokens with their user.
 */
package com.zennovex.zennovex.models

data class Session(val authenticationToken: String, val refreshToken: String, val user: User)
