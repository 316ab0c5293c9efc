/*
 * Describes one service: its equipment, flags and translations, whose "name" entry gives the
 * display name, or an empty string if missing.
 */
package com.zennovex.zennovex.models

import com.google.gson.JsonObject
import com.zennovex.zennovex.extensions.jsonObject.translation

data class Service(val id: Int,
                   val equipments: List<Equipment>,
                   val translations: JsonObject,
                   val type: ServiceType?,
                   val vehicleNeeded: Boolean,
                   val selectEquipmentWithQRCode: Boolean) {

    val name: String
        get() = translations.translation("name") ?: ""

    /**
     * False for a vacuum-cleaner service that lists no equipment.
     */
    fun isVacuum() = type == ServiceType.VacuumCleaner && equipments.isNotEmpty()
}
