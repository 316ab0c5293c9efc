/*
 * Shows the offers screen by binding the loyalty-wash view model from the injected helper into a
 * data-bound layout and making the link spans in the description clickable. The binding is created
 * lazily, so the first access in createView sets the content view. onResume asks the helper to
 * refresh loyalty-wash data for the Offers context each time the screen comes back to the
 * foreground.
 */
package com.zennovex.zennovex.activities.payment

import androidx.databinding.DataBindingUtil
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.databinding.ActivityOffersBinding
import com.zennovex.zennovex.extensions.textView.enableLinkSpans
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.view_models.discount.LoyaltyWashHelper
import com.zennovex.zennovex.view_models.discount.ScreenContext
import javax.inject.Inject

class OffersActivity : BaseActivity() {
    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(R.string.activity_offers_title).elevation(0)
    }

    /**
     * Reading this for the first time calls setContentView, so the layout is inflated on the first
     * access and not at construction.
     */
    private val binding: ActivityOffersBinding by lazy {
        DataBindingUtil.setContentView<ActivityOffersBinding>(this, R.layout.activity_offers)
    }

    @Inject protected lateinit var loyaltyWashHelper: LoyaltyWashHelper

    override fun createView() {
        binding.loyaltyVm = loyaltyWashHelper.loyaltyWashViewModel
        binding.carpayDescription.enableLinkSpans()
    }

    override fun onResume() {
        super.onResume()
        loyaltyWashHelper.updateLoyaltyWash(this, ScreenContext.Offers)
    }
}
