/*
 * Login request payload: three strings plus an operator group id.
 */
package com.zennovex.zennovex.apis

data class LoginBody(
    val name: String,
    val code: String,
    val token: String,
    val operatorGroupId: Int
)
