/*
 * Holds the settings rows as an observable list, and an item binding that draws each
 * SettingsItemViewModel row with the item_settings layout.
 */
package com.zennovex.zennovex.activities.user

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.zennovex.zennovex.BR
import com.zennovex.zennovex.R
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import javax.inject.Inject

class SettingsViewModel @Inject constructor() {
    /**
     * Only SettingsItemViewModel has a mapping, and it is bound through the vm variable of
     * item_settings.
     */
    val itemBinding: OnItemBind<Any> = OnItemBindClass<Any>().map(SettingsItemViewModel::class.java,
            BR.vm, R.layout.item_settings)
    val items: ObservableList<SettingsItemViewModel> = ObservableArrayList()
}
