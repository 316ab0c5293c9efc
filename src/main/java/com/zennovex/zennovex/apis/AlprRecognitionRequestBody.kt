/*
 * Request body listing candidate plate readings, each with a confidence score.
 */
package com.zennovex.zennovex.apis

data class AlprRecognitionRequestBody (
    val licenses: List<License> = mutableListOf()
)
