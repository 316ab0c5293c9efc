/*
 * Plain data holder of loyalty purchase counts and reward counts, with no logic.
 */
package com.zennovex.zennovex.models

data class LoyaltyWash (
    val requiredPurchases: Int,
    val purchases: Int,
    val rewardQuantity: Int,
    val redeemedRewards: Int
)
