/*
 * Signup step for entering a credit card, reusing ManageCreditCardActivity with the card model
 * held by SignupService. On create it decides whether the card may be skipped, from the
 * configuration, the gift card and the chosen vehicle product. The title and close action come
 * from the signup flow, and confirming moves on to SignupActivity.
 */
package com.zennovex.zennovex.activities.login

import android.os.Bundle

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.user.ManageCreditCardActivity
import com.zennovex.zennovex.services.CouponFeature
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.view_models.user.CreditCardViewModel

import javax.inject.Inject

class SignupAddCreditCardActivity : ManageCreditCardActivity() {
    @Inject protected lateinit var couponFeature: CouponFeature
    @Inject protected lateinit var signupService: SignupService

    /**
     * A getter, so each read goes to signupService.creditCardModel, the card state shared by the
     * signup flow.
     */
    override val viewModel: CreditCardViewModel get() = signupService.creditCardModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requiresSession = false
        val vehicleModel = signupService.vehicleModel
        // True only when the vehicle model is valid, auto-renew needs a payment method and the
        // product is a plan; a null product counts as false.
        val onlyAutoRenewingPlansAvailable = vehicleModel.isValid
                && vehicleModel.autoRenewRequiresPaymentMethod()
                && vehicleModel.product?.isPlan == true
        // A null couponProperties or a null flag counts as needing payment, so only an explicit
        // true lets the gift card go without a card.
        val giftCardNeedsPayment = couponFeature.giftCard != null
                && couponFeature.couponProperties?.canUseWithoutPaymentMethod != true
        // Example: config optional = true but only auto-renewing plans available gives
        // isCardOptional = false; that flag always overrides both reasons.
        viewModel.isCardOptional = (config.creditCardOptionalOnSignup || giftCardNeedsPayment) && !onlyAutoRenewingPlansAvailable
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(signupService.signupTypeModel.title)
            .menu(R.menu.close)
            .menuItemAction(R.id.action_close) { SignupHelper.cancelSignup(this) }
    }

    override fun onOk() {
        // Confirming the card continues to the user-details step.
        startActivity(SignupActivity::class)
    }
}
