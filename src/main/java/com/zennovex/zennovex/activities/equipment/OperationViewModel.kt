/*
 * Holds observable UI state, currently just a loyalty wash flag.
 */
package com.zennovex.zennovex.activities.equipment

import androidx.databinding.ObservableBoolean

class OperationViewModel {
    val showLoyaltyWash = ObservableBoolean()
}
