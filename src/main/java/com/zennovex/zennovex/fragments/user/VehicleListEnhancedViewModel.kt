/*
 * Holds the list state that the fragment's layout binds: the mixed list of vehicle rows and footer
 * rows, the empty text, and an item binding that picks a layout for each row's class. The
 * selection lives in each vehicle row's isSelected flag. setSelected writes these flags and
 * getSelectedItem reads them back.
 */
package com.zennovex.zennovex.fragments.user

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.zennovex.zennovex.BR
import com.zennovex.zennovex.R
import com.zennovex.zennovex.view_models.vehicle.SingleVehicleViewModel

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class VehicleListEnhancedViewModel @Inject constructor() {
    /**
     * Read inside the binding lambdas when a row is bound, so it must be assigned before then or
     * the access throws.
     */
    lateinit var vehicleClickedListener: OnVehicleClickedListener

    lateinit var footerClickedListener: OnVehicleClickedListener

    /**
     * Both layouts bind the model as vm and their listener as clickListener.
     */
    val binding: OnItemBind<Any> = OnItemBindClass<Any>()
        .map(SingleVehicleViewModel::class.java) { binding, _, _ ->
            binding.set(BR.vm, R.layout.list_item_selectable_vehicle_db)
                .bindExtra(BR.clickListener, vehicleClickedListener)
        }
        .map(ListFooterViewModel::class.java) { binding, _, _ ->
            binding.set(BR.vm, R.layout.list_enhanced_footer_add_item).bindExtra(BR.clickListener, footerClickedListener)
        }

    val items: ObservableList<Any> = ObservableArrayList()
    val emptyText = ObservableField<String>()

    /**
     * Footer rows are skipped; each vehicle row is set true only if it equals the given model, and
     * false otherwise.
     */
    fun setSelected(vehicle: SingleVehicleViewModel) {
        items.filterIsInstance<SingleVehicleViewModel>().forEach {
            it.isSelected.set(it == vehicle)
        }
    }

    /**
     * Returns the first flagged vehicle row, or null when none is flagged.
     */
    fun getSelectedItem(): SingleVehicleViewModel? =
        items.filterIsInstance<SingleVehicleViewModel>().find { it.isSelected.get() }
}
