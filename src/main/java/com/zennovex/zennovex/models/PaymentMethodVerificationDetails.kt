/*
 * Bundles an instrument type with client app, language and platform details.
 */
package com.zennovex.zennovex.models

data class PaymentMethodVerificationDetails (
    val instrumentType: SwedbankPaymentInstrumentType,
    val packageName: String,
    val appName: String,
    val language: String,
    val platform: String
)
