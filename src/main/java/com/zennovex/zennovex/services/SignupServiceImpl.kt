/*
 * Supplies the signup flow's view models: the coupon feature and page indicator come from
 * injection, and the rest are built fresh for each instance.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.view_models.PageIndicatorViewModel
import com.zennovex.zennovex.view_models.login.SignupTypeViewModel
import com.zennovex.zennovex.view_models.login.SignupViewModel
import com.zennovex.zennovex.view_models.login.UserDetailsViewModel
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel
import com.zennovex.zennovex.view_models.user.CreditCardViewModel
import com.zennovex.zennovex.view_models.user.VehicleViewModel

import javax.inject.Inject

/**
 * Each instance owns its own set of models, so clearModels on one instance resets only that
 * instance's state.
 */
class SignupServiceImpl @Inject constructor(
        override val couponFeature: CouponFeature,
        override val pageIndicatorViewModel: PageIndicatorViewModel
) : SignupService {
    override val signupTypeModel = SignupTypeViewModel()
    override val vehicleModel = VehicleViewModel()
    override val creditCardModel = CreditCardViewModel()
    override val signupModel = SignupViewModel()
    override val userDetailsModel = UserDetailsViewModel()
    /**
     * Declared nullable to match UiFlowViewModels, but this implementation always creates one, so
     * the null skip in clearModels never applies here.
     */
    override val productViewModel: ProductSelectorViewModel? = ProductSelectorViewModel()
}
