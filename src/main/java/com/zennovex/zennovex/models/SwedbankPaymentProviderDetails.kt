/*
 * Describes the calling app's package, name, language and platform for Swedbank.
 */
package com.zennovex.zennovex.models

data class SwedbankPaymentProviderDetails (
        val packageName: String,
        val appName: String,
        val language: String,
        val platform: String
)
