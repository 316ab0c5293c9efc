/*
 * A service row with name, subtitle and a required click action.
 */
package com.zennovex.zennovex.fragments.site

import android.view.View
import androidx.annotation.StringRes

class SimpleSiteDetailsServiceItem(
    @StringRes val name: Int,
    val subtitle: CharSequence,
    val action: () -> Unit
) {
    fun onClick(v: View) = action()
}
