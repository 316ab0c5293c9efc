/*
 * Declares an observable selected flag that list item view models expose.
 */
package com.zennovex.zennovex.view_models.vehicle

import androidx.databinding.ObservableBoolean

interface Selectable {
    val isSelected: ObservableBoolean
}
