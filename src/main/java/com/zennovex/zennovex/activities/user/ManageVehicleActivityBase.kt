package com.zennovex.zennovex.activities.user

import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.utils.PaymentUtil

/**
 * A vehicle with a subscription goes through pending-payment handling; without one the listener is
 * told at once that confirmation succeeded.
 */
fun PaymentUtil<Vehicle>.vehiclePaymentConfirmation(activity: BaseActivity, vehicle: Vehicle) {
    if (vehicle.subscription != null) {
        handlePendingPayment(activity, vehicle.subscription!!, vehicle)
    } else {
        listener.onPaymentConfirmationSuccessful(vehicle)
    }
}
