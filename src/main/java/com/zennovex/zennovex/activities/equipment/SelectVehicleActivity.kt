/*
 * Lets the user pick one vehicle from a list and returns it to the caller as an activity result.
 * On every resume the vehicles are loaded from VehicleService, optionally narrowed to the ids
 * passed in, and handed to a generic adapter that appends an add-vehicle footer row for admins.
 * Tapping a vehicle marks it selected, stores its id and finishes after a short delay with the
 * vehicle attached. Results from the add-vehicle and purchase-plan screens set selectedVehicleId
 * before onResume reloads, so the reloaded list highlights and scrolls to the returned vehicle. A
 * subscription banner above the list is rebuilt from each loaded list.
 */
package com.zennovex.zennovex.activities.equipment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.product.PurchaseProductFragmentActivity
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.GenericRecyclerAdapter
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.context.dpToPixels
import com.zennovex.zennovex.extensions.intent.getObjectExtra
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.models.getNameWithType
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.delay
import javax.inject.Inject

class SelectVehicleActivity : BaseActivity() {
    companion object {
        private const val REQUEST_CODE_ADD_VEHICLE = 1
        private const val REQUEST_CODE_PURCHASE_PLAN = 2

        // Input
        const val EXTRA_IN_VEHICLE_IDS = "vehicleIds"
        const val EXTRA_IN_SELECTED_VEHICLE_ID = "selectedVehicleId"
        const val EXTRA_IN_CLUB_BANNER_SITE = "clubBannerSite"

        // Output
        const val EXTRA_OUT_SELECTED_VEHICLE = "selectedVehicle"
    }

    /**
     * When null, no filtering happens and every vehicle from the service is listed; when set, only
     * vehicles whose id is in it are shown.
     */
    @Persistent
    @IntentExtra(value = EXTRA_IN_VEHICLE_IDS, required = false)
    private var vehicleIds: List<Int>? = null

    /**
     * Read after each load to pick the highlighted row; written on tap and by both activity
     * results.
     */
    @Persistent
    @IntentExtra(value = EXTRA_IN_SELECTED_VEHICLE_ID, required = false)
    var selectedVehicleId: Int? = null

    @Persistent
    @IntentExtra(value = EXTRA_IN_CLUB_BANNER_SITE, required = false)
    var clubBannerSite: Site? = null

    @Inject
    protected lateinit var config: Configuration

    @Inject
    protected lateinit var vehicleService: VehicleService

    private lateinit var layoutManager: LinearLayoutManager

    private val list: RecyclerView by bindView(R.id.list)
    private val emptyText: View by bindView(R.id.empty_text)
    private val clubBannerContainer: ViewGroup by bindView(R.id.club_banner_container)

    /**
     * Vehicle rows and the footer share one item list, so each item must match exactly one of the
     * two selectors below.
     */
    internal val adapter: GenericRecyclerAdapter<Vehicle, Unit> = adapter {
        onSetItems {
            // A placeholder vehicle with id -1 stands for the "add vehicle" footer
            if (canAddVehicle()) append(Vehicle(id = -1)) else this
        }
        simpleItemType {
            layout = R.layout.list_item_detail_button
            // Vehicles with a null id all report 0 as their item id.
            idGetter { id ?: 0 }
            selector { id != -1 }
            onBind {
                textView(R.id.title).text = item.license
                textView(R.id.detail).text = item.product?.getNameWithType(this@SelectVehicleActivity)
                textView(R.id.detail).visibility = if (item.product != null) View.VISIBLE else View.GONE
            }
            onClick {
                val vehicle = item
                itemView.isSelected = true
                adapter.setSelectedItem(vehicle)
                selectedVehicleId = vehicle.id
                adapter.notifyDataSetChanged()
                // Keeps the selected highlight on screen for 200 ms before the activity closes
                // with the chosen vehicle.
                delay(200).subscribe {
                    finish(Activity.RESULT_OK) {
                        putObjectExtra(EXTRA_OUT_SELECTED_VEHICLE, vehicle)
                    }
                }
            }
        }
        simpleItemType {
            layout = R.layout.list_footer_add_item
            // The reverse of the vehicle selector, so only the id -1 placeholder uses the footer
            // layout.
            selector { id == -1 }
            onBind {
                button(R.id.add_button).text = getString(R.string.activity_vehicle_list_add)
                button(R.id.add_button).setOnClickListener {
                    addVehicle()
                }
            }
        }
    }

    override fun createView() {
        setContentView(R.layout.activity_select_vehicle)
        setupList()
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager
                .title(R.string.activity_select_vehicle_title)
                .elevation(0)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume is what makes a vehicle added or upgraded in another screen
        // appear when the user returns.
        fetchVehicles()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens leave the selection and filter unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_ADD_VEHICLE -> {
                val vehicle = data?.getObjectExtra("vehicle", Vehicle::class)
                selectedVehicleId = vehicle?.id
                // If a filter exists, the new id is appended so the reload does not filter out the
                // new vehicle; with no filter it stays null and everything is shown anyway.
                vehicleIds = vehicleIds?.plus(vehicle?.id ?: 0)
                val vehicleLicense = vehicle?.license ?: ""
                showMessage(R.string.activity_add_vehicle_added_format, vehicleLicense)
            }

            // Only the selection changes here; the id filter is left as it was.
            REQUEST_CODE_PURCHASE_PLAN -> {
                val product = data?.getObjectExtra("selectedProduct", Product::class)
                val vehicle = data?.getObjectExtra("vehicle", Vehicle::class)
                selectedVehicleId = vehicle?.id
                val productName = product?.name ?: ""
                val vehicleLicense = vehicle?.license ?: ""
                showMessage(R.string.activity_add_vehicle_plan_purchased_format, productName, vehicleLicense)
            }
        }
    }

    private fun setupList() {
        layoutManager = LinearLayoutManager(this)
        list.layoutManager = layoutManager
        list.adapter = adapter
    }

    private fun fetchVehicles() {
        vehicleService.listOrdered()
                .lifeCycleResumePause(this)
                .map { vehicles ->
                    vehicles.filter {
                        // Null filter means keep every vehicle.
                        vehicleIds?.contains(it.id) ?: true
                    }
                }
                .subscribe(
                        { vehicles ->
                            updateVehicleList(vehicles)
                            updateEmptyText(vehicles)
                            updateClubBanner(vehicles)
                        },
                        { throwable -> defaultErrorHandler(this, throwable) }
                )
    }

    private fun updateVehicleList(vehicles: List<Vehicle>) {
        adapter.setItems(vehicles)

        // Yields -1 when no loaded vehicle has the stored id, in which case nothing is selected or
        // scrolled.
        val index = vehicles.indexOfFirst { it.id == selectedVehicleId }
        if (index != -1) {
            adapter.setSelectedIndex(index)
            // Puts the selected row near mid-screen: with a 1920 px window, 24 dp as 72 px and a
            // 168 px action bar, the offset is 960 - 72 - 168 = 720 px from the top.
            val offset: Int = (windowHeight() / 2) - dpToPixels(24f) - actionBarHeight()
            layoutManager.scrollToPositionWithOffset(index, offset)
        }
    }

    private fun updateEmptyText(vehicles: List<Vehicle>) {
        emptyText.visibility = if (vehicles.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateClubBanner(vehicles: List<Vehicle>) {
        // True only when a banner site is set and its availablePlanIds is non-null and non-empty.
        fun siteHasAvailableSubscriptions() = !(clubBannerSite?.availablePlanIds?.isNullOrEmpty() ?: true)

        fun activeSubscriptionCount() = vehicles.filter { it.subscription?.isValid ?: false }.size

        // Example: three vehicles with one active subscription gives 1 <= 1 and 3 > 1, so the
        // banner shows if the site has plans; two active subscriptions hide it.
        fun showsClubBanner(): Boolean {
            return activeSubscriptionCount() <= 1
                    && vehicles.size > activeSubscriptionCount()
                    && siteHasAvailableSubscriptions()
        }

        // Chooses the second-car variant only when enabled in config, the session customer is a
        // private person and exactly one vehicle has a valid subscription.
        fun advertisesSecondCarSubscription(): Boolean {
            return config.advertiseSecondCarSubscription
                    && userService.session?.user?.customer?.type == CustomerType.PrivatePerson
                    && activeSubscriptionCount() == 1
        }

        val inflater = LayoutInflater.from(this)
        // Clearing first stops repeated resumes from stacking banner views in the container.
        clubBannerContainer.removeAllViews()
        if (advertisesSecondCarSubscription()) {
            inflater.inflate(R.layout.view_second_car_subscription_banner, clubBannerContainer, true)
        } else {
            val clubBannerView = inflater.inflate(R.layout.view_subscription_banner, clubBannerContainer, true)
            clubBannerView.findViewById<View>(R.id.club_icon).visibility = if (config.showClubIcon) View.VISIBLE else View.GONE
        }
        // Visibility is decided separately from which banner layout was inflated, so either
        // variant can still end up hidden.
        clubBannerContainer.visibility = if (showsClubBanner()) View.VISIBLE else View.GONE
        clubBannerContainer.setOnClickListener {
            startActivity(PurchaseProductFragmentActivity::class) {
                forResult(REQUEST_CODE_PURCHASE_PLAN)
                putObjectExtra("selectedSite", clubBannerSite)
                // Passes whichever vehicle the adapter currently has selected, which after a load
                // is the one matching selectedVehicleId.
                putObjectExtra("vehicle", adapter.getSelectedItem())
            }
        }
    }

    internal fun addVehicle() {
        startActivity(AddVehicleFlowActivity::class) {
            // The child screen reports the created vehicle under the "vehicle" extra, read back in
            // onActivityResult.
            putExtra("justAddVehicle", true)
            forResult(REQUEST_CODE_ADD_VEHICLE)
        }
    }

    internal fun canAddVehicle(): Boolean {
        // Decides whether the add-vehicle footer is appended in onSetItems.
        return userService.isAdmin()
    }
}
