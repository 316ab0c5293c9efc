/*
 * Carries a single vehicle identifier as its only field.
 */
package com.zennovex.zennovex.models

data class OperationPermissionPatch(
    val vehicleId: Int
)
