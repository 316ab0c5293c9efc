/*
 * Exposes two nullable Payment references, one authorizing and one authenticating.
 */
package com.zennovex.zennovex.models

interface PendingPayment {
    val authorizingPayment: Payment?
    val authenticatingPayment: Payment?
}
