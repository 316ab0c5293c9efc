/*
 * Holds a Swedbank payment order and its DTO as raw JSON, both optional.
 */
package com.zennovex.zennovex.models

import com.google.gson.JsonObject

data class SwedbankPaymentDetails (
    val paymentOrder: JsonObject? = null,
    val paymentOrderDTO: JsonObject? = null
)
