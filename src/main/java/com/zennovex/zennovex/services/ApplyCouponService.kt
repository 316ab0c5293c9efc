/*
 * Extends UiFlowViewModels for applying a coupon, overriding its coupon feature, vehicle model and
 * credit card model members.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.view_models.user.CreditCardViewModel
import com.zennovex.zennovex.view_models.user.VehicleViewModel

interface ApplyCouponService : UiFlowViewModels {
    override val couponFeature: CouponFeature
    override val vehicleModel: VehicleViewModel
    override val creditCardModel: CreditCardViewModel
}
