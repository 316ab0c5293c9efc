/*
 * Shows the screen that confirms a coupon was applied. The confirm button and the system back key
 * both go to the same navigateHome step, which opens SiteListActivity. The action bar has no up
 * arrow, a zero elevation, and a close menu whose only item stays hidden.
 */
package com.zennovex.zennovex.activities.user.coupon

import android.os.Bundle
import android.view.View
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView

class CouponAppliedInfoActivity : BaseActivity() {

    override fun createView() {
        setContentView(R.layout.activity_coupon_applied)
    }

    private val confirmButton by bindView<View>(R.id.confirm_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        confirmButton.setOnClickListener { navigateHome() }
    }

    override fun onResume() {
        super.onResume()
        // hide back button
        actionBar?.setDisplayHomeAsUpEnabled(false)
        // Both the framework and the support action bar are switched off, so the arrow stays
        // hidden whichever bar the theme uses; doing it in onResume applies it again each time the
        // screen returns.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onBackPressed() {
        navigateHome()
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        // The close menu is inflated but its single item is then hidden, so the bar shows only the
        // title.
        abManager.elevation(0)
            .home(0)
            .menu(R.menu.close)
            .title(getString(R.string.activity_giftcard_action_bar_title))
            .menuItemVisible(R.id.action_close, false)
    }

    private fun navigateHome() {
        // The launch options are applied in order: the default transition first, then clearStack.
        startActivity(SiteListActivity::class) {
            defaultTransitions()
            clearStack()
        }
    }
}
