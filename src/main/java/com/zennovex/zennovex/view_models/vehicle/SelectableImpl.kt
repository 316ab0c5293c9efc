/*
 * Default Selectable: each instance holds its own ObservableBoolean, which starts false.
 */
package com.zennovex.zennovex.view_models.vehicle

import androidx.databinding.ObservableBoolean

class SelectableImpl : Selectable {
    override val isSelected = ObservableBoolean()
}
