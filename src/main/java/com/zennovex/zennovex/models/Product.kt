/*
 * Models a sellable product whose price and tax arrive as decimal strings and whose display texts
 * come from a translations object. Computed properties turn raw type and category strings into
 * enums, using Unknown for unrecognized names. Price methods parse through the shared bigDecimal
 * helper and remove tax at this product's taxPercent when the configuration asks for prices
 * without tax.
 */
package com.zennovex.zennovex.models

import com.google.gson.JsonObject
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.jsonObject.translation
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

data class Product(
        val id: Int = 0,
        val currency: String = "",
        val price: String = "",
        val taxPercent: String = "",
        val translations: JsonObject? = null,
        val vehicleRecognitionRequired: Boolean = false,
        val maxSubscriptionPausedMonthsPerYear: Int = 0,
        val type: String? = null,
        val defaultOperationId: Int? = null,
        val operations: List<Operation>? = null,
        val specialCategories: List<String>? = null,
        val allowedCustomerTypes: List<String>? = null
) {

    /**
     * The transient delegate keeps the cached list out of Gson serialization; it is built once on
     * first access, and a null list gives an empty one.
     */
    @delegate:Transient
    val specialCategoriesAsEnums: List<SpecialCategory> by lazy {
        specialCategories?.map {
            try {
                SpecialCategory.valueOf(it)
            } catch (e: IllegalArgumentException) {
                SpecialCategory.Unknown
            }
        } ?: emptyList()
    }

    val name: String? get() = translations?.translation("name")

    val description: String? get() = translations?.translation("description")

    val canPause get() = maxSubscriptionPausedMonthsPerYear > 0

    /**
     * Recomputed on every read; a null or unmatched type yields Unknown.
     */
    val productType: ProductType
        get() {
            return type?.let {
                try {
                    ProductType.valueOf(type)
                } catch (e: IllegalArgumentException) {
                    ProductType.Unknown
                }
            } ?: ProductType.Unknown
        }

    val isPayAsYouGo get() = specialCategoriesAsEnums.contains(SpecialCategory.PayAsYouGo)

    val isPlan get() = productType == ProductType.Plan

    /**
     * Prefers defaultOperationId, else the first operation's id; null when both are absent.
     */
    val paygOperationId get() = defaultOperationId ?: this.operations?.firstOrNull()?.id

    fun priceForShowing(config: Configuration): BigDecimal {
        val priceBD = bigDecimal(price)
        return if (config.pricesWithoutTax) {
            priceBD.withoutTax()
        } else {
            priceBD
        }
    }

    fun monthlyPriceForShowing(config: Configuration): BigDecimal {
        val price = bigDecimal(price)
        // Multiplying two scale-32 values gives scale 64; a price of 2 becomes 60 before any tax
        // removal.
        val monthlyPrice = price.multiply(bigDecimal("30"))
        return if (config.pricesWithoutTax) {
            monthlyPrice.withoutTax()
        } else {
            monthlyPrice
        }
    }

    /**
     * Uses the default locale's currency format; if the code is not a valid currency, the failure
     * is logged and the locale's own currency stays.
     */
    fun moneyFormatter(): NumberFormat {
        val formatter = NumberFormat.getCurrencyInstance()
        try {
            formatter.currency = Currency.getInstance(currency.uppercase())
        } catch (e: Throwable) {
            log("failed to create currency instance for $currency", e)
        }
        return formatter
    }

    private fun BigDecimal.withoutTax(): BigDecimal {
        // Each division keeps the dividend's scale; taxPercent 25 gives a divisor of 1.25, so 10
        // becomes 8.
        val taxRate = bigDecimal(taxPercent).divide(bigDecimal("100"), RoundingMode.HALF_EVEN)
        val taxPlusOne = bigDecimal("1").add(taxRate)
        val amountWithoutTax = this.divide(taxPlusOne, RoundingMode.HALF_EVEN)
        return amountWithoutTax
    }

    // no restriction list means every customer type is allowed
    fun allowedFor(customerType: CustomerType): Boolean {
        // Matches by the customer type's toString text, so list entries must equal those strings
        // exactly.
        return allowedCustomerTypes == null || allowedCustomerTypes.isEmpty() || allowedCustomerTypes.contains(customerType.toString())
    }

}
