/*
 * Runs the payment-instrument step of signup on top of the Swedbank add-instrument activity. On
 * creation it adds a SignupFragment once, under the tag "SignupFragment". It then shows the
 * instrument picker, telling it whether the step may be skipped. The selection, skip and
 * verification callbacks store their result in the injected view model. They then call the
 * SignupFragment's onNextPressed to move signup forward. Whether the purchase needs a payment
 * method is worked out again on each access, from the vehicle's auto-renew rules and the coupon's
 * gift-card settings.
 */
package com.zennovex.zennovex.activities.payment.swedbank

import android.os.Bundle
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.login.SignupHelper
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentFragment
import com.zennovex.zennovex.fragments.signup.SignupFragment
import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.models.SwedbankPaymentInstrumentType
import com.zennovex.zennovex.services.CouponFeature
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.services.bindPageIndicator
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.view_models.login.SwedbankSignupAddPaymentInstrumentViewModel
import javax.inject.Inject
import timber.log.Timber

class SwedbankSignupAddPaymentInstrumentActivity : SwedbankAddPaymentInstrumentActivity() {

    @Inject protected lateinit var signupService: SignupService
    @Inject protected lateinit var vm: SwedbankSignupAddPaymentInstrumentViewModel
    @Inject protected lateinit var couponFeature: CouponFeature

    private val signupPageIndex = 5

    override fun createView() = setContentView(R.layout.activity_basic_fragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base onCreate runs.
        requiresSession = false
        super.onCreate(savedInstanceState)
        // Clears any earlier instrument choice and verification only on a fresh launch, not when
        // the activity is restored from saved state.
        if (savedInstanceState == null) {
            vm.instrumentType = null
            vm.verification.value = null
        }
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(signupService.signupTypeModel.title)
                .menu(R.menu.close)
                .menuItemAction(R.id.action_close, { SignupHelper.cancelSignup(this@SwedbankSignupAddPaymentInstrumentActivity) })
    }

    /**
     * Looked up on each access, so it is null until the add transaction below has been committed.
     */
    private val signupFragment get() = supportFragmentManager.findFragmentByTag("SignupFragment") as SignupFragment?

    override fun createFragments() {
        // After recreation the fragment manager already holds the restored SignupFragment, so this
        // check keeps a second copy from being added.
        if (signupFragment == null) {
            // Create if doesn't exist
            supportFragmentManager.beginTransaction().run {
                add(SignupFragment.newInstance(), "SignupFragment")
                commit()
            }
        }
        // Example: if card-optional is false and there is no gift card, the gift-card term is
        // true, so verification is optional unless auto-renew requires a payment method.
        val verificationOptional = (configuration.creditCardOptionalOnSignup || giftCardDoesNotRequirePaymentMethod) && !autoRenewRequiresPaymentMethod
        supportFragmentManager.beginTransaction().run {
            replace(R.id.fragment, SwedbankSelectPaymentInstrumentFragment.newInstance(signupService.signupTypeModel.customerType, verificationOptional), "SwedbankSelectPaymentInstrumentFragment")
            commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the page to 5 before binding, so the indicator shows this step; if there is no
        // indicator model, that step is skipped.
        signupService.pageIndicatorViewModel?.run { currentPage = signupPageIndex }
        signupService.bindPageIndicator(this)
    }

    /**
     * True only for a valid vehicle whose auto-renew needs a payment method and whose product is a
     * non-null plan.
     */
    private val autoRenewRequiresPaymentMethod get() =
        signupService.vehicleModel.run { isValid && autoRenewRequiresPaymentMethod() && product != null && product!!.isPlan }
    
    private val giftCardDoesNotRequirePaymentMethod get() = 
        couponFeature.giftCard == null || couponFeature.couponProperties?.canUseWithoutPaymentMethod == true

    /**
     * True when auto-renew needs a payment method, or a gift card is present without
     * canUseWithoutPaymentMethod being true.
     */
    private val purchaseRequiresPaymentMethod get() =
            autoRenewRequiresPaymentMethod || !giftCardDoesNotRequirePaymentMethod

    override fun onInstrumentSelected(instrumentType: SwedbankPaymentInstrumentType) {
        if (!purchaseRequiresPaymentMethod) {
            // The purchase doesn't require a payment method, so the regular add flow is used.
            super.onInstrumentSelected(instrumentType)
        } else {
            // Just save the instrument type and continue by triggering next.
            vm.instrumentType = instrumentType
            finishSignup()
        }
    }

    override fun onInstrumentSkipped() {
        vm.instrumentType = null
        vm.verification.value = null
        // This is a do-nothing place to continue signup. We just trigger next.
        finishSignup()
    }

    override fun onVerifiedSuccessfully(verification: PaymentMethodVerification) {
        // A verification result is accepted only when the purchase needs no payment method; in the
        // other case this throws.
        if (purchaseRequiresPaymentMethod) throw IllegalStateException("No verification is required in this step")
        // This is a do-nothing place to continue signup. We just trigger next.
        vm.verification.value = verification
        finishSignup()
    }

    override fun onVerificationFailed(error: Throwable) {
        Timber.e(error, "Instrument verification failed")
        defaultErrorHandler(this, error)
    }

    /**
     * Does nothing if no SignupFragment is attached.
     */
    private fun finishSignup()  {
        signupFragment?.onNextPressed()
    }
}
