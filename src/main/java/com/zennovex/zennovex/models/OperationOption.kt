/*
 * Operation option linking a product, a duration and an optional permission, with its text taken
 * from translations.
 */
package com.zennovex.zennovex.models

import com.google.gson.JsonObject
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.extensions.jsonObject.translation
import java.math.BigDecimal

data class OperationOption(
    val id: Int,
    val durationSeconds: Int,
    val product: Product,
    val permission: OperationPermission?,
    val translations: JsonObject
) {
    val name: String?
        get() = translations.translation("name")

    val description: String?
        get() = translations.translation("description")

    /**
     * For example, 90 seconds yields 90000 milliseconds.
     */
    val durationMillis: Int
        get() = durationSeconds * 1_000

    /**
     * A permission hides the price as null, and otherwise the product prices itself with the
     * config.
     */
    fun priceForShowing(config: Configuration): BigDecimal? {
        if (permission != null) return null
        return product.priceForShowing(config)
    }
}
