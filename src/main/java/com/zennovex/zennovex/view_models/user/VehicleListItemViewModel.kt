/*
 * Adapts one Vehicle for a list row, forwarding its id, plate, make, model, year, colour and
 * subscription. It also derives display text: the plate's country name, the plan name, and a
 * validity line. That line's string template and date depend on the subscription state. The
 * optional map from deferred effects to products supplies the target product name for a pending
 * downgrade.
 */
package com.zennovex.zennovex.view_models.user

import android.content.Context
import com.zennovex.zennovex.R
import com.zennovex.zennovex.extensions.date.formatSimple
import com.zennovex.zennovex.models.DeferredEffect
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.OperationPermissionDeferredEffect
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.models.getNameWithType
import com.zennovex.zennovex.models.makeAndModel
import com.zennovex.zennovex.models.yearAndColor
import java.util.Date
import java.util.Locale

class VehicleListItemViewModel(val vehicle: Vehicle, private val deferredEffectProducts: Map<out DeferredEffect, Product>?)
{
    companion object {
        /**
         * Built once from every available locale, keyed by lower-cased country code; where several
         * locales share a country, toMap keeps the last one.
         */
        private val LOCALE_BY_CODE = Locale.getAvailableLocales().map({ x -> x.country.toLowerCase(Locale.ROOT) to x }).toMap()
    }

    val id: Int?
        get() = vehicle.id

    val licensePlate
        get() = vehicle.licensePlate

    val makeAndModel
        get() = vehicle.makeAndModel

    val yearAndColor
        get() = vehicle.yearAndColor

    val hasSubscription
        get() = vehicle.hasSubscription

    val subscription: OperationPermission?
        get() = vehicle.subscription

    fun getPlanName(context: Context): String
    {
        return vehicle.product?.getNameWithType(context) ?: ""
    }

    val country: String
        get()
        {
            if (vehicle.plateCountryCode != null)
            {
                // The code is lower-cased with the default locale, while the map keys use
                // Locale.ROOT.
                val code = vehicle.plateCountryCode!!
                    .lowercase(Locale.getDefault())

                val locale = LOCALE_BY_CODE[code]
                if (locale != null)
                {
                    // The country name comes in the device's default display locale; an unknown
                    // code falls through to an empty string.
                    return locale.displayCountry
                }
            }
            return ""
        }

    fun getValidityText(context: Context): String
    {
        // When the map is null or lacks this effect, a null product name is passed into the format
        // string.
        fun getDowngradeText(effect: OperationPermissionDeferredEffect): String
        {
            val product = deferredEffectProducts?.get(effect)
            return context.getString(R.string.fragment_vehicle_list_subscription_downgrade_pending, product?.name, effect.triggerAt?.formatSimple())
        }

        // With no subscription there is no validity text.
        val subscription = subscription ?: return ""

        // Branch order sets precedence: a cancelled subscription shows its expiry even if it is
        // fixed-term or has a pending downgrade. A pending downgrade returns its own text before
        // the pause and prepaid checks are reached.
        val templateResource = when
        {
            subscription.isCancelled && vehicle.isPayAsYouGo -> R.string.fragment_vehicle_list_subscription_expires_then_payg_format
            subscription.isCancelled -> R.string.fragment_vehicle_list_subscription_expires_format
            subscription.isFixedTermSubscription -> R.string.fragment_vehicle_list_subscription_fixed_format
            subscription.pendingDowngrade != null -> return getDowngradeText(subscription.pendingDowngrade!!)
            subscription.isPaused -> R.string.activity_manage_subscription_paused_until
            subscription.isPausePending -> R.string.activity_manage_subscription_will_pause
            subscription.isPrepaidSubscription -> R.string.fragment_vehicle_list_subscription_prepaid_format
            else -> return ""
        }

        // The date shown depends on the subscription state
        val date: Date? = when
        {
            // This order does not check cancellation, so a cancelled fixed-term subscription gets
            // the expiry template with fixedTermEnd rather than validBefore.
            subscription.isFixedTermSubscription -> subscription.fixedTermEnd
            subscription.isPaused -> subscription.unpauseAt
            subscription.isPausePending -> subscription.pausePeriodStart
            else -> subscription.validBefore
        }

        // A missing date shows as "?" in the template.
        val formattedDate = date?.formatSimple() ?: "?"
        return context.getString(templateResource, formattedDate)
    }
}
