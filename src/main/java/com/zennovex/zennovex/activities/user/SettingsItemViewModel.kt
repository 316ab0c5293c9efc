/*
 * Holds a settings row's label, icon, observable count text and enabled flag, and runs clicks only
 * while enabled.
 */
package com.zennovex.zennovex.activities.user

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class SettingsItemViewModel(val label: Int, val icon: Int, val clickAction: ()->Unit) {
    val countText = ObservableField<String>()
    val isEnabled = ObservableBoolean(true)
    fun onClick() {
        if(isEnabled.get()) clickAction()
    }
}
