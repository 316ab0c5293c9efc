/*
 * Callback for clicks on a vehicle row, passing that row's view model.
 */
package com.zennovex.zennovex.fragments.user

import com.zennovex.zennovex.view_models.vehicle.SingleVehicleViewModel

interface OnVehicleClickedListener {
    fun onVehicleClicked(vehicle: SingleVehicleViewModel)
}
