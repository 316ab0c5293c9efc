/*
 * Signup step for adding a vehicle, reusing AddVehicleActivity with SignupService's vehicle model,
 * which the card and details steps later read. On create it relabels the form as a signup step,
 * prefills the gift card code and sets whether the coupon field shows. OK leads to
 * SignupAddCreditCardActivity.
 */
package com.zennovex.zennovex.activities.login

import android.os.Bundle
import android.view.View

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.user.AddVehicleActivity
import com.zennovex.zennovex.extensions.view.addTopPadding
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.view_models.user.VehicleViewModel

import javax.inject.Inject

class SignupAddVehicleActivity : AddVehicleActivity() {
    @Inject protected lateinit var signupService: SignupService

    override val viewModel: VehicleViewModel get() = signupService.vehicleModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requiresSession = false
        viewModel.subTitle = getString(R.string.activity_signup_add_vehicle_subtitle)
        viewModel.okButtonText = getString(R.string.common_next)
        // A missing gift card becomes an empty coupon rather than null.
        viewModel.coupon = signupService.couponFeature.giftCard ?: ""
        viewModel.showCoupon = !configuration.allowGiftCardOnSignup
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(signupService.signupTypeModel.title)
            .menu(R.menu.close)
            .menuItemAction(R.id.action_close) { SignupHelper.cancelSignup(this) }
    }

    override fun okClicked() {
        startActivity(SignupAddCreditCardActivity::class)
    }

    /**
     * The layout must contain R.id.scroll_view, since the non-null View result is padded by the
     * action bar height.
     */
    override fun makeRoomForActionBar() {
        val view = findViewById<View>(R.id.scroll_view)
        view.addTopPadding(actionBarHeight())
    }
}
