/*
 * Pairs a site id with an equipment id as a value with structural equality.
 */
package com.zennovex.zennovex.utils

data class EquipmentCode(val siteId: Int, val equipmentId: Int)
