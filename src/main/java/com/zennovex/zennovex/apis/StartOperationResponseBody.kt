/*
 * Start-operation reply that doubles as a PendingPayment; every field has a default, so Kotlin
 * also gives it a no-argument constructor.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.models.PendingPayment

data class StartOperationResponseBody(
    val userTag: String = "",
    override val authenticatingPayment: Payment? = null,
    override val authorizingPayment: Payment? = null
) : PendingPayment
