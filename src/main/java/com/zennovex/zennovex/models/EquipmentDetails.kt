/*
 * Holds optional vehicle size limits as text; isNotEmpty is true when any one is non-blank.
 */
package com.zennovex.zennovex.models

data class EquipmentDetails(
    val vehicleMaxWidth: String?,
    val vehicleMaxHeight: String?,
    val vehicleMaxLength: String?
) {

    fun isNotEmpty() = vehicleMaxWidth.isNullOrBlank().not() || vehicleMaxHeight.isNullOrBlank().not() || vehicleMaxLength.isNullOrBlank().not()
}
