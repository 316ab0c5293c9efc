/*
 * Tints a drawable by setting a color filter on a mutated copy.
 */
package com.zennovex.zennovex.extensions.drawable

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

fun Drawable.withTint(color: Int): Drawable {
    val drawable = this.mutate()
    // Color 0 (transparent) uses SRC, which blanks the drawable entirely.
    val mode = if (color.toLong() == 0L) PorterDuff.Mode.SRC else PorterDuff.Mode.SRC_ATOP
    drawable.colorFilter = PorterDuffColorFilter(color, mode)
    return drawable
}
