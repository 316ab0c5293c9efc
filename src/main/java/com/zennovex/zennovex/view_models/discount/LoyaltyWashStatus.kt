/*
 * Reward stage, and only RequiresPurchases makes the helper show the progress bar.
 */
package com.zennovex.zennovex.view_models.discount

enum class LoyaltyWashStatus {
    NotAvailable,
    RequiresPurchases,
    RewardAvailable
}
