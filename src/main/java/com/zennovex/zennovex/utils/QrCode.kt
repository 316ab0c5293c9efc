/*
 * Parses text such as "siteId:12,equipmentId:34", with spaces allowed around tokens, into an
 * EquipmentCode; anything else gives null.
 */
package com.zennovex.zennovex.utils

fun parseEquipmentCode(code: String): EquipmentCode? {
    val regex = Regex("^\\s*siteId\\s*:\\s*(\\d+)\\s*,\\s*equipmentId\\s*:\\s*(\\d+)\\s*$")  // siteId:12,equipmentId:34
    val match = regex.matchEntire(code)

    return if (match != null && match.groups.size == 3) {
        EquipmentCode(match.groups[1]!!.value.toInt(), match.groups[2]!!.value.toInt())
    } else {
        null
    }
}
