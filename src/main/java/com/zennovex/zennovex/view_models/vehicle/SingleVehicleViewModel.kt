/*
 * Flattens one Vehicle into display values for a vehicle row: the license, make and model, plan
 * name, formatted price and currency symbol, and validity text. Plain values are copied once in
 * init. The price and currency are worked out on first read, while yearColor and product read the
 * vehicle on every access. Selection state comes from a delegated SelectableImpl, so each row has
 * its own flag.
 */
package com.zennovex.zennovex.view_models.vehicle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.extensions.number.formatPrice
import com.zennovex.zennovex.extensions.string.currencySymbol
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.models.makeAndModel
import com.zennovex.zennovex.models.yearAndColor
import com.zennovex.zennovex.utils.TextFormatter

class SingleVehicleViewModel(vh: Vehicle, config: Configuration, textFormatter: TextFormatter): Selectable by SelectableImpl() {

    val vh: Vehicle
    val license: String
    val planName: String
    /**
     * Empty string when there is no product or no price to show.
     */
    val planMonthlyPrice by lazy {
        product?.monthlyPriceForShowing(config)
            ?.run { formatPrice() }
            .orEmpty()
    }
    val planCurrencySymbol by lazy { product?.currency?.run { currencySymbol() }.orEmpty() }
    val subscription: OperationPermission?
    val hasPlan: Boolean
    val makeModel: String
    val yearColor get() = vh.yearAndColor
    val country = ObservableField<String>()
    val showPlan = ObservableBoolean()
    val validityText = ObservableField<String>()
    val product get() = vh.product

    private val config: Configuration

    init {
        this.vh = vh
        this.config = config
        license = vh.licensePlate
        makeModel = vh.makeAndModel
        subscription = vh.subscription
        planName = textFormatter.formatProductNameWithType(product)
        // Kotlin groups this as (id present and valid) or pay-as-you-go, so a pay-as-you-go
        // vehicle counts as having a plan even with a null or invalid subscription.
        hasPlan = subscription?.id != null && subscription.isValid || vh.isPayAsYouGo
        validityText.set(subscription?.run { textFormatter.formatSubscriptionValidityInfo(this) }.orEmpty())
    }
}
