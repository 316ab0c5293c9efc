/*
 * Holds observable state for the product purchase screen so data binding can update views as
 * fields change. Most show flags pair with a value field, letting a control's visibility be
 * toggled apart from its content.
 */
package com.zennovex.zennovex.fragments.product

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.utils.TextFormatter

import javax.inject.Inject

class PurchaseProductViewModel @Inject constructor(val textFormatter: TextFormatter) {
	val subtitle = ObservableField<String>()
	val showCoupon = ObservableBoolean()
	val coupon = ObservableField<String>()
	val showSelectVehicle = ObservableBoolean()
	/**
	 * Selections are nullable so the state can hold "nothing chosen yet" before the user picks an
	 * item.
	 */
	val selectedVehicle = ObservableField<Vehicle?>()
	val showSelectSite = ObservableBoolean()
	val selectedSite = ObservableField<Site?>()
	val showSelectProduct = ObservableBoolean()
	val selectedProduct = ObservableField<Product?>()
	/**
	 * Kept apart from selectedProduct, so the displayed name can be set without replacing the
	 * product object.
	 */
	val selectedProductName = ObservableField<String>()
	val showAutoRenewSubscription = ObservableBoolean()
	val autoRenewSubscription = ObservableBoolean()
	val showClubBanner = ObservableBoolean()
	val showClubIcon = ObservableBoolean()
}
