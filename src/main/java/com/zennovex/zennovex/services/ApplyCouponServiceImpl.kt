/*
 * Implements the coupon flow with an injected coupon feature and vehicle, credit card and product
 * selector view models built once per instance.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.view_models.PageIndicatorViewModel
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel
import com.zennovex.zennovex.view_models.user.CreditCardViewModel
import com.zennovex.zennovex.view_models.user.VehicleViewModel
import javax.inject.Inject

class ApplyCouponServiceImpl @Inject constructor(override val couponFeature: CouponFeature) : ApplyCouponService {
    /**
     * Declared var, so callers can replace the vehicle model after construction; the other models
     * stay fixed.
     */
    override var vehicleModel = VehicleViewModel()
    override val creditCardModel = CreditCardViewModel()
    override val productViewModel = ProductSelectorViewModel()
    /**
     * This flow has no page indicator.
     */
    override val pageIndicatorViewModel: PageIndicatorViewModel? = null
}
