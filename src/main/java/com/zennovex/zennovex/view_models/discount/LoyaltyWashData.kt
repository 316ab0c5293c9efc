/*
 * Immutable snapshot of loyalty state passed from a service to the helper.
 */
package com.zennovex.zennovex.view_models.discount

data class LoyaltyWashData (
        val status: LoyaltyWashStatus,
        val progress: Int,
        val maxProgress: Int,
        val header: String,
        val info: String)
