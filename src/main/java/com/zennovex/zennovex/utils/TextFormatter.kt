/*
 * Declares text formatting for vehicles, products and subscription validity shown in the UI.
 */
package com.zennovex.zennovex.utils

import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Vehicle

interface TextFormatter {
    fun formatVehicleSimple(vehicle: Vehicle?): String
    fun formatProductNameWithType(product: Product?): String
    fun formatSubscriptionValidityInfo(subscription: OperationPermission): String
}
