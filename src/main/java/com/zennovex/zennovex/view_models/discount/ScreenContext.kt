/*
 * Screen that requests loyalty data, which selects the info text shown.
 */
package com.zennovex.zennovex.view_models.discount

enum class ScreenContext {
    SiteList,
    OperationOptionList,
    Operation,
    Offers
}
