/*
 * Picks the site and product ids to preselect for a possibly null vehicle. It falls back to the
 * automatic-purchase ids, and then to -1.
 */
@file:JvmName("VehicleViewModelKt")

package com.zennovex.zennovex.view_models.user

import com.zennovex.zennovex.models.Vehicle

fun Vehicle?.siteAndProductIdsForUi() = this?.subscription?.let {
    // A cancelled pay-as-you-go subscription takes both ids from automatic purchase. Otherwise the
    // subscription's own product id is used, and only its site falls back.
    if (it.isCancelled && this.isPayAsYouGo)
        SelectedSiteAndProductIds(
            siteId = this.automaticPurchasePrimarySiteId ?: -1,
            productId = this.automaticPurchaseProductId ?: -1
        )
    else SelectedSiteAndProductIds(
        siteId = it.primarySiteId ?: this.automaticPurchasePrimarySiteId ?: -1,
        productId = it.productId
    )
} ?: SelectedSiteAndProductIds(
    siteId = this?.automaticPurchasePrimarySiteId ?: -1,
    productId = this?.automaticPurchaseProductId ?: -1
)
