/*
 * Declares the view models a signup flow holds, adding signup-specific ones to the shared flow
 * models, and gives a default way to reset them.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.view_models.login.SignupTypeViewModel
import com.zennovex.zennovex.view_models.login.SignupViewModel
import com.zennovex.zennovex.view_models.login.UserDetailsViewModel
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel
import com.zennovex.zennovex.view_models.user.CreditCardViewModel
import com.zennovex.zennovex.view_models.user.VehicleViewModel

interface SignupService : UiFlowViewModels {
    val signupTypeModel: SignupTypeViewModel
    override val vehicleModel: VehicleViewModel
    override val creditCardModel: CreditCardViewModel
    val signupModel: SignupViewModel
    val userDetailsModel: UserDetailsViewModel
    override val couponFeature: CouponFeature

    /**
     * Resets user, vehicle, card, coupon and product state so a new signup starts empty;
     * signupTypeModel and pageIndicatorViewModel are left untouched, and a null productViewModel
     * is skipped.
     */
    fun clearModels() {
        signupModel.clearUserValues()
        userDetailsModel.clearUserValues()
        vehicleModel.clearVehicleValues()
        creditCardModel.clearCardValues()
        couponFeature.clear()
        productViewModel?.clear()
    }
}
