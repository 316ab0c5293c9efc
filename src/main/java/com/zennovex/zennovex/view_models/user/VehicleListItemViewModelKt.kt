/*
 * Wraps a Vehicle in a VehicleListItemViewModel. The JvmName makes Java callers reach this as
 * VehicleListItemViewModelKt.toListItem, with the products map defaulting to null.
 */
@file:JvmName("VehicleListItemViewModelKt")

package com.zennovex.zennovex.view_models.user

import com.zennovex.zennovex.models.DeferredEffect
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Vehicle

fun Vehicle.toListItem(deferredEffectProducts: Map<out DeferredEffect, Product>? = null): VehicleListItemViewModel = VehicleListItemViewModel(this, deferredEffectProducts)
