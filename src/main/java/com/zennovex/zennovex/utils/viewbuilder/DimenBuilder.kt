/*
 * Holds one layout size that is turned into a pixel count or an Android size constant only when
 * build is called with a Context.
 */
package com.zennovex.zennovex.utils.viewbuilder

import android.content.Context
import android.view.ViewGroup.LayoutParams.FILL_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.zennovex.zennovex.extensions.context.dpToPixels

data class DimenBuilder(
    val wrapContent: Boolean = false,
    val matchParent: Boolean = false,
    val dp: Int? = null,
    val px: Int? = null,
    val dimen: Int? = null
) {
    fun build(context: Context): Int {
        // The first field that is set wins, in this order: wrapContent, matchParent, dp, dimen,
        // px. So DimenBuilder(dp = 8, px = 3) goes through dp, and DimenBuilder() with nothing set
        // reaches the throw.
        return when {
            wrapContent -> WRAP_CONTENT
            matchParent -> FILL_PARENT
            dp != null -> context.dpToPixels(dp)
            dimen != null -> Math.round(context.resources.getDimension(dimen))
            px != null -> px
            else -> throw RuntimeException("Invalid dimension")
        }
    }
}
