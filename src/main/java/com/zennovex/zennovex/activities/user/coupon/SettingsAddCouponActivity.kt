/*
 * Lets the user enter a coupon code from settings, using the AddCouponActivity screen with the
 * shared state held by ApplyCouponService. On creation it registers and injects the service's
 * product view model, then clears the card values, the coupon feature and the product model, so no
 * earlier coupon carries over. When OK is pressed, a non-blank code either goes straight on, if it
 * equals the stored coupon's name, or is passed to validateCoupon. A successful validation stores
 * the result and resets the product selection before AddCouponFlowActivity starts.
 */
package com.zennovex.zennovex.activities.user.coupon

import android.os.Bundle
import com.zennovex.zennovex.R
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.models.toCouponData
import com.zennovex.zennovex.services.ApplyCouponService
import com.zennovex.zennovex.services.CouponFeature
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.view_models.user.CreditCardViewModel
import javax.inject.Inject

class SettingsAddCouponActivity : AddCouponActivity() {

    @Inject
    protected lateinit var couponService: ApplyCouponService

    private val couponFeature: CouponFeature
        get() = couponService.couponFeature

    override val viewModel: CreditCardViewModel get() {
        return couponService.creditCardModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addVm(couponService.productViewModel!!)
        // Injection runs before the clears below, so clear() acts on a model that is fully set up.
        injector.inject(couponService.productViewModel)
        viewModel.clearCardValues()
        couponFeature.clear()
        couponService.productViewModel?.clear()
        viewTitle.text = getString(R.string.activity_giftcard_title)
    }

    override fun onOkButtonClicked() {
        val value = giftCard.value
        if (value.isNullOrBlank()) {
            return
        }
        loading.onNext(true)
        // If the code matches the coupon already stored, there is no second validation; the
        // loading flag is switched back off at once before moving on.
        if (couponFeature.couponProperties?.name == value) {
            loading.onNext(false)
            moveToNextPhase()
        } else {
            validateCoupon(value)
        }
    }

    override fun onCouponValidationSuccess(couponProperties: List<CouponProperties>) {
        // Only the first result is used, and first() throws NoSuchElementException if the list is
        // empty.
        couponFeature.couponProperties = couponProperties.first()
        couponService.productViewModel?.let {
            // The site and product are cleared, so the next flow starts from this coupon alone.
            it.selectedSite.value = null
            it.selectedProduct.value = null
            it.coupon.value = couponProperties.first().toCouponData()
        }
        loading.onNext(false)
        moveToNextPhase()
    }


    private fun moveToNextPhase() {
        startActivity(AddCouponFlowActivity::class)
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(getString(R.string.activity_giftcard_action_bar_title))
            .elevation(0)
    }

}
