/*
 * Shows a vehicle list where one vehicle can be selected, and lets the user add a vehicle from a
 * footer row. The caller passes vehicles to setItems, which wraps each one in a
 * SingleVehicleViewModel inside vm.items and appends an add footer when the user may add vehicles.
 * Row clicks come back through onVehicleClicked, which stores the selected id, marks the row in
 * the view model, notifies listener and emits on both observables. The selected id is shared
 * state: setItems reads it to pre-mark rows, but setSelectedItemId does not re-mark rows already
 * shown. So call setSelectedItemId before setItems when the mark should appear.
 */
package com.zennovex.zennovex.fragments.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity
import com.zennovex.zennovex.databinding.FragmentVehicleListEnhancedBinding
import com.zennovex.zennovex.extensions.intent.getObjectExtra
import com.zennovex.zennovex.fragments.BaseFragment
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.TextFormatter
import com.zennovex.zennovex.view_models.vehicle.SingleVehicleViewModel

import javax.inject.Inject

import rx.Observable
import rx.subjects.BehaviorSubject

class VehicleListEnhancedFragment : BaseFragment(), OnVehicleClickedListener, OnFooterClickedListener {
    companion object {
        const val TAG = "VehicleListEnhancedFragment"
        private const val REQUEST_CODE_ADD_VEHICLE = 1
        const val EXTRA_IN_SHOW_PLAN = "showPlan"

        /**
         * Id given to the footer row; -1 is the same value used elsewhere for "no vehicle".
         */
        private const val FOOTER_ID = -1

        /**
         * Stores showPlan in the arguments under EXTRA_IN_SHOW_PLAN, the key named on the showPlan
         * property's annotation.
         */
        fun newInstance(showPlan: Boolean): VehicleListEnhancedFragment {
            val fragment = VehicleListEnhancedFragment()

            fragment.arguments = Bundle().apply {
                putBoolean(EXTRA_IN_SHOW_PLAN, showPlan)
            }

            return fragment
        }
    }

    /**
     * Both methods have empty defaults, so implementers override only what they need;
     * onVehicleClicked in the fragment calls them in this order, clicked then selected.
     */
    interface VehicleListSelectableListener {
        fun onVehicleClicked(vehicle: Vehicle) {}
        fun onVehicleSelected(vehicle: Vehicle) {}
    }


    private lateinit var binding: FragmentVehicleListEnhancedBinding

    @Inject
    protected lateinit var vm: VehicleListEnhancedViewModel

    @Inject
    protected lateinit var config: Configuration

    @Inject
    protected lateinit var textFormatter: TextFormatter

    /**
     * Applied only in onViewCreated and only when non-null, so setting it after the view exists
     * changes nothing until the view is created again.
     */
    @Persistent
    @DrawableRes
    var backgroundDrawableRes: Int? = null

    private val rootLayout: ViewGroup by bindView(this, R.id.root_layout)
    private val emptyText: TextView by bindView(this, R.id.empty_text)

    /**
     * Starts false and re-emits on each setSelectedVehicleId call: true for any id other than -1.
     */
    @Persistent
    private val _isVehicleSelectionValid: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    val isVehicleSelectionValidObs: Observable<Boolean>
        get() = _isVehicleSelectionValid
    @Persistent
    @IntentExtra(EXTRA_IN_SHOW_PLAN, required = false)
    var showPlan: Boolean = true

    /**
     * -1 means no vehicle is selected.
     */
    private var _selectedVehicleId = -1
    val selectedVehicleId: Int
        get() = _selectedVehicleId
    private fun setSelectedVehicleId(value: Int) {
        // Writes the field before emitting, so a subscriber reading selectedVehicleId during this
        // emission sees the new id.
        _selectedVehicleId = value
        _isVehicleSelectionValid.onNext(value != -1)
    }

    /**
     * Starts at -1 and, being a BehaviorSubject, replays the last clicked id to new subscribers; a
     * clicked vehicle with a null id emits -1.
     */
    private val _vehicleClicked: BehaviorSubject<Int> = BehaviorSubject.create(-1)
    val vehicleClickedObs: Observable<Int>
        get() = _vehicleClicked

    private val canAddVehicles: Boolean
        get() = userService.canAddVehicles

    private var selectedIndex: Int = -1
    /**
     * Assumes the list's layout manager is a LinearLayoutManager; any other type makes this cast
     * throw.
     */
    private val layoutManager: LinearLayoutManager
        get() = binding.list.layoutManager as LinearLayoutManager

    var listener: VehicleListSelectableListener? = null

    /**
     * The view model's item binding reads these listeners when it binds a row, so they must be
     * assigned before any item is bound.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentVehicleListEnhancedBinding.inflate(inflater, container, false)
        binding.vm = vm

        vm.vehicleClickedListener = this
        vm.footerClickedListener = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.emptyText.set(getString(R.string.fragment_vehicle_list_empty))

        backgroundDrawableRes?.also {
            rootLayout.setBackgroundResource(it)
        }
    }

    /**
     * Replaces every row. Example: vehicles with ids 3 and 5 and a selected id of 5 mark only the
     * second row; with canAddVehicles the list then holds 3 items. Vehicles with a null id are
     * never marked. The empty text depends on vehicles, not items, so it shows even when the
     * footer is present.
     */
    fun setItems(vehicles: List<Vehicle>) {
        vm.items.clear()
        vm.items.addAll(vehicles.map {
            SingleVehicleViewModel(it, config, textFormatter).apply {
                isSelected.set(it.id?.let { id -> _selectedVehicleId == id } ?: false)
                showPlan.set(this@VehicleListEnhancedFragment.showPlan)
            }
        })

        if (canAddVehicles)
            vm.items.add(ListFooterViewModel(FOOTER_ID, R.string.activity_add_vehicle_add))

        emptyText.visibility = if (vehicles.isEmpty()) View.VISIBLE else View.GONE
    }

    fun scrollToSelectedItem(offset: Int) {
        if (selectedIndex == -1)
            return

        layoutManager.scrollToPositionWithOffset(selectedIndex, offset)
    }

    /**
     * Reads the rows' isSelected flags, not _selectedVehicleId, so it can differ from
     * selectedVehicleId after setSelectedItemId until setItems or a click runs.
     */
    fun getSelectedItem(): Vehicle? = vm.getSelectedItem()?.vh

    /**
     * Null becomes -1, which clears the selection and emits false on isVehicleSelectionValidObs.
     */
    fun setSelectedItemId(id: Int?) {
        setSelectedVehicleId(id ?: -1)
    }

    fun setSelectedItem(vehicle: Vehicle?) {
        setSelectedItemId(vehicle?.id)
    }

    private fun addVehicle() {
        startActivity(AddVehicleFlowActivity::class) {
            putExtra("justAddVehicle", true)
            putExtra("productEditAllowed", false)
            // The result comes back to onActivityResult under REQUEST_CODE_ADD_VEHICLE.
            forResult(REQUEST_CODE_ADD_VEHICLE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_CODE_ADD_VEHICLE -> {
                // If the extra is missing, the message is still shown, with an empty license.
                val vehicle = data?.getObjectExtra("vehicle", Vehicle::class)
                showMessage(R.string.activity_add_vehicle_added_format, vehicle?.license ?: "")
            }
        }
    }

    /**
     * Stores the id first, so the validity emission and the listener callbacks already see the new
     * selection. setSelected then clears every other row. A vehicle with a null id still gets its
     * row marked, but the validity emission is false.
     */
    override fun onVehicleClicked(vehicle: SingleVehicleViewModel) {
        setSelectedVehicleId(vehicle.vh.id ?: -1)
        vm.setSelected(vehicle)
        listener?.onVehicleClicked(vehicle.vh)
        listener?.onVehicleSelected(vehicle.vh)
        _vehicleClicked.onNext(_selectedVehicleId)
    }

    /**
     * Ignores which footer was clicked; any footer starts the add flow.
     */
    override fun onFooterClicked(footer: ListFooterViewModel) {
        addVehicle()
    }
}
