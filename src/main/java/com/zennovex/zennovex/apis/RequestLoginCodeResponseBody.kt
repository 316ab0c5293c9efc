/*
 * Reply to requestLoginCode; codeSentBySms is nullable, so an absent value stays distinct from
 * false.
 */
package com.zennovex.zennovex.apis

data class RequestLoginCodeResponseBody(val token: String, val codeSentBySms: Boolean?)
