/*
 * Converts strings into display values: currency codes become symbols, enum names become constants
 * with a fallback, and numeric text becomes a price or a formatted price label.
 */
package com.zennovex.zennovex.extensions.string

import android.content.Context
import com.zennovex.zennovex.R
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import kotlin.text.toBigDecimalOrNull

fun String.currencySymbol(): String =
    this.toUpperCase(Locale.ROOT).let {
        // Unknown codes make Currency.getInstance throw, so the uppercased code itself is returned
        // instead.
        try {
            Currency.getInstance(it)?.symbol ?: it
        } catch (e: Throwable) {
            it
        }
    }

inline fun <reified T : Enum<T>> String?.asEnumValue(defaultValue: T): T {
    return if (this == null) defaultValue else try {
        java.lang.Enum.valueOf(T::class.java, this)
    } catch (e: IllegalArgumentException) {
        defaultValue
    }
}

fun String.formatPriceWithCurrency(context: Context, currency: String): String =
    context.getString(R.string.common_price_format, this, currency.currencySymbol())

/**
 * Unparseable text yields zero; for example "12.5" becomes 12.5 with scale 32.
 */
fun String.asPrice(): BigDecimal =
    this.toBigDecimalOrNull()?.setScale(32) ?: BigDecimal.ZERO
