/*
 * Makes PaymentUtil for Vehicle injectable, passing it the configuration.
 */
package com.zennovex.zennovex.utils

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.models.Vehicle
import javax.inject.Inject

class VehiclePaymentUtil @Inject constructor(configuration: Configuration) : PaymentUtil<Vehicle>(configuration)
