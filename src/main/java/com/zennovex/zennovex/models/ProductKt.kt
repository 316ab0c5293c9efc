/*
 * Adds a product display-name helper and the fixed-scale decimal parser behind Product's price
 * math.
 */
@file:JvmName("ProductKt")

package com.zennovex.zennovex.models

import android.content.Context
import com.zennovex.zennovex.R
import java.math.BigDecimal

fun Product?.getNameWithType(context: Context) = this?.name.let {
    if (this != null && it != null) {
        if (isPayAsYouGo) {
            context.getString(R.string.fragment_vehicle_list_item_pay_per_wash_format, it)
        } else {
            it
        }
    } else {
        it
    } ?: ""
}

/**
 * Throws NumberFormatException on non-numeric text and ArithmeticException when more than 32
 * decimals would need rounding.
 */
internal fun bigDecimal(num: String): BigDecimal = num.toBigDecimal().setScale(32)
