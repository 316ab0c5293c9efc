/*
 * Defines the card fields that every provider's details expose, and formats them into a display
 * name that subclasses may localize.
 */
package com.zennovex.zennovex.models

import android.content.Context

abstract class PaymentMethodDetails {
    abstract val id: String?
    abstract val cardType: String?
    abstract val last4digits: String?
    abstract val expirationYear: String?
    abstract val expirationMonth: String?

    open val sendType: String? = null

    /**
     * Nulls print literally: "Visa", "4242", month "7" and a null year give "Visa ****4242
     * 7/null".
     */
    protected fun toStringImpl(): String = "$cardType ****$last4digits $expirationMonth/$expirationYear"
    open fun localizedName(context: Context): String = toStringImpl()
}
