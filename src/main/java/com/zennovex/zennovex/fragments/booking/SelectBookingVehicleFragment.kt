/*
 * Shows the user's vehicles as a selectable list for booking. fetchContent loads them from
 * VehicleService and passes them to setItems. Each row shows the license and, when there is a
 * subscription, its product name, and a checkmark marks the row whose id equals selectedId. A
 * click updates selectedId and the adapter's selected item before itemClicked runs.
 */
package com.zennovex.zennovex.fragments.booking

import android.view.View
import com.zennovex.zennovex.R
import com.zennovex.zennovex.adapters.generic_recycler_adapter.GenericRecyclerAdapter
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.utils.defaultErrorHandler
import javax.inject.Inject

class SelectBookingVehicleFragment: SelectFromListBaseFragment<Vehicle>() {

	@Inject
	protected lateinit var vehicleService: VehicleService

	override val adapter: GenericRecyclerAdapter<Vehicle, Unit> = adapter {
		simpleItemType {
			layout = R.layout.list_item_detail_button
			// Vehicles without an id all map to id 0.
			idGetter { id ?: 0 }
			onCreate {
				view(R.id.right_overlay).visibility = View.GONE
			}
			onBind {
				imageView(R.id.selected_checkmark).visibility =
					if (selectedId == item.id) View.VISIBLE else View.GONE
				textView(R.id.title).text = item.license
				textView(R.id.detail).text = item.subscription?.product?.name
				textView(R.id.detail).visibility =
					if (item.subscription == null) View.GONE else View.VISIBLE
			}
			onClick {
				selectedId = item.id
				itemView.isSelected = true
				adapter.setSelectedItem(item)
				// A full rebind also hides the checkmark on the previously selected row.
				adapter.notifyDataSetChanged()
				itemClicked()
			}
	} }

	override val emptyTextResId: Int = R.string.activity_booking_select_vehicle_empty_text

	override fun fetchContent() {
		vehicleService.listOrdered()
			.delayedLoadingDialog(baseActivity)
			.lifeCycleCreateDestroy(this)
			.subscribe({ list ->
				setItems(list)
			}, { e ->
				defaultErrorHandler(baseActivity, e)
			})
	}

	override fun findFirstFilter(value: Vehicle): Boolean {
		// Lets the base class find the selected vehicle by id, both for selectedIndex and for
		// getSelectedItem.
		return value.id == selectedId
	}
}
