/*
 * A list row pairing an icon with text; clicking runs action only when one is set.
 */
package com.zennovex.zennovex.fragments.site

import android.view.View
import androidx.annotation.DrawableRes

class SimpleSiteDetailsItem(
    @DrawableRes val icon: Int,
    val content: CharSequence,
    val action: (() -> Unit)? = null
) {
    fun onClick(v: View) {
        action?.invoke()
    }
}
