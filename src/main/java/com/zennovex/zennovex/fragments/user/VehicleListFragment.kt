/*
 * Shows the user's vehicles in a list and reloads them from VehicleManager each time the fragment
 * resumes, passing them to a recycler adapter with two row types. Tapping a vehicle row opens
 * AddVehicleFlowActivity with that vehicle. A footer row, added only when the user may add
 * vehicles, opens the same flow with no vehicle. Both flows report back through onActivityResult,
 * keyed by the two request codes, and the outcome is shown with showMessage. setupList runs from
 * onViewCreated because the bound RecyclerView exists only once the view has been inflated.
 */
package com.zennovex.zennovex.fragments.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.GenericRecyclerAdapter
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.intent.getObjectExtra
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.site.SiteDetailsFragment
import com.zennovex.zennovex.fragments.site.SiteIntegrationColors
import com.zennovex.zennovex.managers.VehicleManager
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.view_models.user.VehicleListItemViewModel
import com.zennovex.zennovex.view_models.user.toListItem
import javax.inject.Inject

open class VehicleListFragment : SiteDetailsFragment() {

    @Inject
    protected lateinit var config: Configuration

    @Inject
    protected lateinit var vehicleManager: VehicleManager

    protected val REQUEST_CODE_ADD_VEHICLE = 1
    protected val REQUEST_CODE_MANAGE_VEHICLE = 2

    private val list: RecyclerView by bindView(R.id.list)
    protected val emptyText: View by bindView(R.id.empty_text)

    /**
     * The footer is a placeholder Vehicle whose id is -1, so both row types choose their layout by
     * comparing ids. A real vehicle with id -1 would be drawn as the footer.
     */
    protected open val adapter: GenericRecyclerAdapter<VehicleListItemViewModel, Unit> = adapter<VehicleListItemViewModel, Unit> {
        // Id of the placeholder item that renders the "add vehicle" footer
        val FOOTER_ID = -1

        onSetItems {
            when {
                // Example: with two vehicles and canAddVehicles true, the adapter holds three
                // items, and the third is the footer. When adding is not allowed, the list stays
                // unchanged.
                canAddVehicles() -> append(Vehicle(id = FOOTER_ID).toListItem())
                else -> this
            }
        }
        simpleItemType {
            layout = R.layout.list_item_vehicle
            selector { id != FOOTER_ID }
            // A vehicle with a null id gets 0 as its item id.
            idGetter { id ?: 0 }
            onBind {
                textView(R.id.license_number).text =
                    getString(R.string.fragment_vehicle_list_item_licenseplate, item.licensePlate)
                textView(R.id.plan).text = item.getPlanName(requireContext())
                textView(R.id.make_model).text = item.makeAndModel
                textView(R.id.year_color).text = item.yearAndColor
                // The country appears only when the configuration flag is on. Otherwise the field
                // is set to an empty string through orEmpty.
                textView(R.id.country).text = when(config.showVehicleCountry){
                    true -> item.country
                    false -> null
                }.orEmpty()
            }
            onClick {
                // The tapped vehicle goes to the flow under the "vehicle" key, and its result
                // comes back with REQUEST_CODE_MANAGE_VEHICLE.
                startActivity(AddVehicleFlowActivity::class) {
                    forResult(REQUEST_CODE_MANAGE_VEHICLE)
                    putObjectExtra("vehicle", item.vehicle)
                }
            }
        }
        simpleItemType {
            layout = R.layout.list_footer_add_item
            selector { id == FOOTER_ID }
            onBind {
                // A new click listener is set on every bind and replaces the one from the previous
                // bind.
                button(R.id.add_button).setOnClickListener { addVehicle() }
                button(R.id.add_button).text = getString(R.string.activity_add_vehicle_add)
            }
        }
    }

    override val siteIntegrationColors = SiteIntegrationColors(
        R.color.colorVehicleListBackground,
        R.color.colorVehicleListPageIndicatorActive,
        R.color.colorVehicleListPageIndicatorInactive
    )

    override val scrollableViewId: Int = R.id.list

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_vehicle_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on each resume means the list reflects changes made in the add or manage flow
        // after returning from it.
        vehicleManager.fetchVehicles()
            .lifeCycleResumePause(this)
            .subscribe({ onVehiclesChanged(it) }, { defaultErrorHandler(baseActivity, it) })
    }

    protected open fun onVehiclesChanged(vehicles: List<VehicleListItemViewModel>) {
        adapter.setItems(vehicles)
        // Emptiness is checked on the vehicles passed in, not on the adapter items. So the empty
        // text still shows when the footer is the only row.
        emptyText.visibility = if (vehicles.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed flow shows no message.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when(requestCode) {
            REQUEST_CODE_ADD_VEHICLE -> {
                // If the result has no data or no vehicle, the message gets an empty license
                // string.
                val vehicle = data?.getObjectExtra("vehicle", Vehicle::class)
                showMessage(R.string.activity_add_vehicle_added_format, vehicle?.license.orEmpty())
            }
            REQUEST_CODE_MANAGE_VEHICLE -> {
                val vehicle = data?.getObjectExtra("vehicle", Vehicle::class)
                // Only deletions are reported. A successful edit returns RESULT_OK but shows no
                // message.
                if (data?.getBooleanExtra("vehicleDeleted", false) == true) {
                    showMessage(R.string.activity_manage_vehicle_deleted_format, vehicle?.license.orEmpty())
                }
            }
        }
    }

    protected open fun setupList() {
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    protected fun addVehicle() {
        startActivity(AddVehicleFlowActivity::class) {
            forResult(REQUEST_CODE_ADD_VEHICLE)
        }
    }

    protected fun canAddVehicles(): Boolean = userService.canAddVehicles

    protected fun canManageVehicles(): Boolean = userService.canManageVehicles
}
