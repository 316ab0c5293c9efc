/*
 * Body for UserApi.requestLoginCode, naming the user and operator group.
 */
package com.zennovex.zennovex.apis

data class RequestLoginCodeRequestBody(val username: String, val operatorGroupId: Int)
