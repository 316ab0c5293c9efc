/*
 * Shows a site list fragment, narrows which sites it lists from optional intent extras, and
 * returns a clicked site as the activity result. onCreate builds a filter from
 * onlyShowSitesWithPlans and couponProperties, passes the location flag through, and subscribes to
 * the fragment's clicks through lifeCycleCreateDestroy.
 */
package com.zennovex.zennovex.activities.site

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.view.addTopPadding
import com.zennovex.zennovex.fragments.site.SiteListFragment
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.ActionBarManager

class SelectSiteActivity : BaseActivity() {
    companion object {
        const val EXTRA_IN_FILTER_SITES_BY_LOCATION = "filterSitesByLocation"
        const val EXTRA_IN_ONLY_SHOW_SITES_WITH_PLANS = "onlyShowSitesWithPlans"
        const val EXTRA_IN_COUPON_PROPERTIES = "couponProperties"
        const val EXTRA_OUT_SELECTED_SITE = "site"
    }

    @IntentExtra(EXTRA_IN_COUPON_PROPERTIES, required = false)
    @Persistent
    protected var couponProperties: CouponProperties? = null

    override fun createView() {
        setContentView(R.layout.activity_select_site)
    }

    @IntentExtra(EXTRA_IN_ONLY_SHOW_SITES_WITH_PLANS, required = false)
    @Persistent
    private var onlyShowSitesWithPlans = false

    @IntentExtra(EXTRA_IN_FILTER_SITES_BY_LOCATION, required = false)
    @Persistent
    private var filterSitesByLocation = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val siteFragment = insertFragmentIfNotExists(R.id.site_list_fragment, SiteListFragment::class)
        // With plans required, a site passes only if it has at least one plan id and, when a
        // coupon is present, its id is in the coupon's siteIds; a coupon whose siteIds is null
        // rejects every site. Example: a site with id 7 and some plans passes with coupon siteIds
        // [3, 7] but not with [3].
        if (onlyShowSitesWithPlans) {
            siteFragment.siteFilter = {
                it.availablePlanIds.isNotEmpty() && (couponProperties == null || couponProperties?.siteIds?.contains(it.id) ?: false)
            }
        } else {
            // Without the plans rule, a coupon limits the list to its siteIds; with no coupon no
            // filter is assigned, so the fragment keeps its own default.
            if (couponProperties != null) {
                siteFragment.siteFilter = {
                    couponProperties?.siteIds?.contains(it.id) ?: false
                }
            }
        }
        // Location filtering stays on when the extra is absent.
        siteFragment.filterByLocation = filterSitesByLocation
        siteFragment.siteClicked.lifeCycleCreateDestroy(this).subscribe {
            finish(Activity.RESULT_OK) {
                putObjectExtra(EXTRA_OUT_SELECTED_SITE, it)
            }
        }
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager
            .title(R.string.activity_select_site_title)
            .home(R.drawable.back)
            .menuItemAction(android.R.id.home) { finish() }
            .elevation(0)
    }

    /**
     * Pads the list by the action bar height so its top rows start below the bar.
     */
    override fun makeRoomForActionBar() {
        findViewById<View>(R.id.site_list_fragment).apply {
            addTopPadding(actionBarHeight())
        }
    }
}
