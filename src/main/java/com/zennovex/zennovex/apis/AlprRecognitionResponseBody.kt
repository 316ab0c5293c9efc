/*
 * Reply to a recognition post: a success flag and an optional vehicle.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.Vehicle

data class AlprRecognitionResponseBody(
    val success: Boolean,
    val vehicle: Vehicle?
)
