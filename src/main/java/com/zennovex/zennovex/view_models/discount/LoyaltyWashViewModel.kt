/*
 * Data-binding state for the loyalty panel, filled by LoyaltyWashHelper. The visibility flags
 * start true and the texts start null, so the panel binds as visible before the first update
 * arrives.
 */
package com.zennovex.zennovex.view_models.discount

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import javax.inject.Inject

class LoyaltyWashViewModel @Inject constructor() {
    val isVisible = ObservableBoolean(true)
    val progress = ObservableInt()
    val maxProgress = ObservableInt()
    val showProgress = ObservableBoolean(true)
    val headerText = ObservableField<String>()
    val infoText = ObservableField<String>()
    val showInfoText = ObservableBoolean(true)
}
