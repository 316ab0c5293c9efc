/*
 * Supplies default texts for the formatter interface. Null vehicles or products give an empty
 * string, and subscriptions get a status sentence with a localized date.
 */
package com.zennovex.zennovex.utils

import android.content.Context

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.models.getNameWithType

import java.text.SimpleDateFormat

abstract class TextFormatterBase(protected val context: Context, protected val config: Configuration) : TextFormatter {
    override fun formatVehicleSimple(vehicle: Vehicle?): String = vehicle?.license ?: ""

    override fun formatProductNameWithType(product: Product?) = product?.getNameWithType(context) ?: ""

    override fun formatSubscriptionValidityInfo(subscription: OperationPermission): String {
        // Order matters: a cancelled fixed-term subscription uses the "expires" format, not the
        // fixed one.
        val resId = when {
            subscription.isCancelled -> R.string.fragment_vehicle_list_subscription_expires_format
            subscription.isFixedTermSubscription -> R.string.fragment_vehicle_list_subscription_fixed_format
            subscription.isPrepaidSubscription -> R.string.fragment_vehicle_list_subscription_prepaid_format
            else -> 0
        }

        // A subscription that is neither cancelled, fixed-term nor prepaid gets no text.
        if (resId == 0) {
            return ""
        }

        // Only active fixed-term subscriptions show fixedTermEnd. A cancelled fixed-term one shows
        // validBefore, as does a prepaid one.
        val date = if (subscription.isFixedTermSubscription && !subscription.isCancelled)
            subscription.fixedTermEnd
        else
            subscription.validBefore

        // Formats the date in the default locale's date style; a missing date is shown as "?".
        return context.getString(resId, date?.let { SimpleDateFormat.getDateInstance().format(it) } ?: "?")
    }
}
