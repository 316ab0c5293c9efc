/*
 * Hosts VehicleListFragment inside activity_vehicle_list, inserting it through
 * insertFragmentIfNotExists, and sets the action bar title.
 */
package com.zennovex.zennovex.activities.user

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.fragments.user.VehicleListFragment
import com.zennovex.zennovex.services.CouponFeature
import com.zennovex.zennovex.utils.ActionBarManager
import javax.inject.Inject

class VehicleListActivity : BaseActivity() {
  @Inject
  protected lateinit var couponFeature: CouponFeature

  override fun createView() {
    setContentView(R.layout.activity_vehicle_list)

    insertFragmentIfNotExists(R.id.vehicle_list_fragment, VehicleListFragment::class)
  }

  override fun onActionBarConfigure(abManager: ActionBarManager) {
    super.onActionBarConfigure(abManager)

    abManager
        .title(R.string.activity_vehicle_list_title)
        .elevation(0)
  }

  override fun onResume() {
    super.onResume()

    // Runs on every resume, including a return from another screen, so coupon state never lasts
    // across visits to this screen.
    couponFeature.clear()
  }
}
