/*
 * Configures the vehicle selection launch from the purchase fragment, requesting a result under
 * the fragment's vehicle request code.
 */
package com.zennovex.zennovex.fragments.product

import com.zennovex.zennovex.utils.StartActivityOptions

class SelectVehicleStartOptions(private val fragment: PurchaseProductFragment) :
	(StartActivityOptions) -> Unit {
	override fun invoke(startActivity: StartActivityOptions) {
		startActivity.forResult(PurchaseProductFragment.REQUEST_CODE_SELECT_VEHICLE)
		// The id is null when no vehicle is selected and is passed on as is.
		startActivity.putExtra("selectedVehicleId", fragment.selectedVehicle?.id)
		startActivity.putObjectListExtra("vehicleIds", fragment.vehicles.map { it.id })
		// The signup extra is left out when isSignUp is null, rather than being sent as false.
		fragment.isSignUp?.let {
			startActivity.putExtra("signup", it)
		}
	}
}
