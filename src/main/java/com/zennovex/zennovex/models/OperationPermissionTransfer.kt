/*
 * Pairs one vehicle identifier with a list of permission identifiers.
 */
package com.zennovex.zennovex.models

data class OperationPermissionTransfer(
    val vehicleId: Int,
    val permissionIds: List<Int>
)
