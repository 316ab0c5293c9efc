/*
 * Builds loyalty panel data from the user's stored loyalty counters. Customers who are not private
 * persons get null, except on the Offers screen. Otherwise the status from UserService is mapped
 * to a stage, a progress value, and header and info string resources chosen per screen. Resource
 * id 0 means no text and becomes an empty string, and any error in the stream also yields null, so
 * the panel hides.
 */
package com.zennovex.zennovex.view_models.discount

import android.content.Context

import com.zennovex.zennovex.R
import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.services.UserService

import rx.Observable

    class TvattaLoyaltyWashService(private val userService: UserService) : LoyaltyWashService {
        override fun getLoyaltyWashStatus(context: Context, screenContext: ScreenContext): Observable<LoyaltyWashData?> {
            val user = userService.user
            val customer = user?.customer
            val customerType = customer?.type
            // Both conditions must hold to return early, so Offers always continues, even for a
            // null user or customer.
            if (customerType != CustomerType.PrivatePerson && screenContext != ScreenContext.Offers) {
                return Observable.just(null)
            }

            return userService.getLoyaltyWashStatus()
                    .map<LoyaltyWashData> { loyaltyWash ->
                        val purchasesUntilReward = (if (loyaltyWash.requiredPurchases != 0) loyaltyWash.requiredPurchases else 5) - loyaltyWash.purchases
                        var status: LoyaltyWashStatus
                        var progress = loyaltyWash.purchases
                        var headerRes = R.string.loyalty_wash_header
                        var infoRes = R.string.loyalty_wash_info

                        // One purchase away uses the one-away header, and the option list drops
                        // the info line.
                        if (purchasesUntilReward == 1) {
                            // Requires one more purchase for reward
                            status = LoyaltyWashStatus.RequiresPurchases
                            headerRes = R.string.loyalty_wash_header_one_away
                            when (screenContext) {
                                ScreenContext.Operation,
                                ScreenContext.Offers,
                                ScreenContext.SiteList  -> {}
                                ScreenContext.OperationOptionList -> infoRes = 0
                            }
                        } else if (purchasesUntilReward == 0 && loyaltyWash.redeemedRewards < loyaltyWash.rewardQuantity) {
                            status = LoyaltyWashStatus.RewardAvailable
                            headerRes = R.string.loyalty_wash_header_reward
                            when (screenContext) {
                                ScreenContext.Operation,
                                ScreenContext.Offers,
                                ScreenContext.SiteList  -> infoRes = R.string.loyalty_wash_info_reward_site_list
                                ScreenContext.OperationOptionList -> infoRes = R.string.loyalty_wash_info_reward_operation_option_list
                            }
                        } else if (purchasesUntilReward == 0 && loyaltyWash.redeemedRewards == loyaltyWash.rewardQuantity) {
                            // All rewards redeemed, requires full amount of purchases for next reward
                            status = LoyaltyWashStatus.RequiresPurchases
                            // Resets the bar so that a fully used cycle shows as starting over.
                            progress = 0
                            when (screenContext) {
                                ScreenContext.Operation,
                                ScreenContext.Offers,
                                ScreenContext.SiteList  -> {}
                                ScreenContext.OperationOptionList -> infoRes = 0
                            }
                        } else {
                            // Covers two or more purchases left, negative counts, and zero left
                            // with redeemedRewards above rewardQuantity.
                            status = LoyaltyWashStatus.RequiresPurchases
                            when (screenContext) {
                                ScreenContext.Operation,
                                ScreenContext.Offers,
                                ScreenContext.SiteList  -> {}
                                ScreenContext.OperationOptionList -> infoRes = 0
                            }
                        }

                        // maxProgress takes the raw requiredPurchases, so it can be 0 even though
                        // the count above fell back to 5.
                        LoyaltyWashData(status, progress, loyaltyWash.requiredPurchases, getString(context, headerRes), getString(context, infoRes))
                    }
                    .onErrorReturn { null }
        }

        private fun getString(context: Context, id: Int): String {
            // Id 0 marks an omitted text and maps to an empty string instead of a resource lookup.
            return if (id == 0) "" else context.getString(id)
        }
    }
