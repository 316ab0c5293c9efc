/*
 * One plate reading: the recognized text and its confidence score.
 */
package com.zennovex.zennovex.apis

data class License(
    val license: String,
    val confidence: Double)
