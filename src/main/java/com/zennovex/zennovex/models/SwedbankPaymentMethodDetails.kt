/*
 * Adapts a Swedbank payment instrument to PaymentMethodDetails, using the instrument kind's name
 * as card type and the masked number as the last-four value. Both expiry fields are always empty
 * strings, and id starts null and can only be set inside this class.
 */
package com.zennovex.zennovex.models

import android.content.Context

import androidx.annotation.StringRes

import com.zennovex.zennovex.R

internal data class SwedbankPaymentMethodDetails(
    private val instrumentType: SwedbankPaymentInstrumentType,
    private val verificationId: Int?,
    private val externalId: String?,
    private val maskedNumber: String? = null
) : PaymentMethodDetails() {

    override var id: String? = null
        private set

    override val cardType: String?
        get() = instrumentType.name

    /**
     * Falls back to an empty string, so toString then gives "CreditCard " with a trailing space.
     */
    override val last4digits: String
        get() = maskedNumber ?: ""

    override fun toString(): String {
        return "$cardType $last4digits"
    }

    override fun localizedName(context: Context): String =
        context.getString(localizedInstrumentName()) + " " + last4digits

    @StringRes
    private fun localizedInstrumentName(): Int = when (instrumentType) {
        SwedbankPaymentInstrumentType.CreditCard -> R.string.swedbank_payment_instrument_card
        SwedbankPaymentInstrumentType.CarPay -> R.string.swedbank_payment_instrument_carpay
    }

    override val expirationMonth: String?
        get() = ""

    override val expirationYear: String?
        get() = ""
}
