/*
 * Carries the number of pause months as a plain integer.
 */
package com.zennovex.zennovex.models

data class OperationPermissionPause(
    val pauseMonths: Int
)
