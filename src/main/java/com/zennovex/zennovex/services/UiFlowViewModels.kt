/*
 * Shared set of view models for a multi-step flow; SignupService extends it and bindPageIndicator
 * reads its page indicator.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.view_models.PageIndicatorViewModel
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel
import com.zennovex.zennovex.view_models.user.CreditCardViewModel
import com.zennovex.zennovex.view_models.user.VehicleViewModel

interface UiFlowViewModels {
    val couponFeature: CouponFeature
    /**
     * Implementations may return null here; clearModels and bindPageIndicator then skip them
     * through safe calls.
     */
    val productViewModel: ProductSelectorViewModel?
    val pageIndicatorViewModel: PageIndicatorViewModel?
    val vehicleModel: VehicleViewModel
    val creditCardModel: CreditCardViewModel
}
