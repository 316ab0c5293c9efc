/*
 * Formats prices with exactly two decimals in the default locale and turns a null BigDecimal into
 * zero.
 */
package com.zennovex.zennovex.extensions.number

import java.math.BigDecimal
import java.text.NumberFormat

private val defaultNumberFormat: NumberFormat = NumberFormat.getInstance().apply {
    maximumFractionDigits = 2
    // For example, 3.456 becomes "3.46" in English.
    minimumFractionDigits = 2
}

fun BigDecimal.formatPrice(): String {
    return defaultNumberFormat.format(this)
}

fun BigDecimal?.orZero(): BigDecimal {
    return this ?: BigDecimal.ZERO
}
