/*
 * Module-internal card brand, expiry month and year, last four digits.
 */
package com.zennovex.zennovex.models

internal data class StripeCard (
    val brand: String? = null,
    val exp_month: Int? = null,
    val exp_year: Int? = null,
    val last4: String? = null
)
