package com.zennovex.zennovex.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A link drawn in the given colour resource that runs action when tapped.
 */
class ClickableSpanHelper(
    private val context: Context,
    @ColorRes private val color: Int,
    private val action: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) = action()

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link colour and underline; the colour is replaced next, and the
        // underline stays.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, color)
    }
}
