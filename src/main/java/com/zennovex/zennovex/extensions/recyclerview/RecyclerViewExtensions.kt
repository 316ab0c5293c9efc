/*
 * Registers item decorations on a RecyclerView. One draws a drawable resource as separators
 * between items. The other adds top and bottom spacing in pixels and takes an optional callback
 * that receives each item's Rect and an Int.
 */
package com.zennovex.zennovex.extensions.recyclerview

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.recyclerview.SeparatorItemDecoration
import com.zennovex.zennovex.recyclerview.SpacingItemDecoration

fun RecyclerView.addItemSeparators(context: Context, @DrawableRes drawable: Int, hideLastSeparator: Boolean = false) {
    addItemDecoration(SeparatorItemDecoration(context, hideLastSeparator).apply {
        // The !! makes a null result from ContextCompat.getDrawable throw a NullPointerException
        // before the decoration is added.
        setDrawable(ContextCompat.getDrawable(context, drawable)!!)
    })
}

fun RecyclerView.addVerticalSpaceToItems(
    @Px topPx: Int,
    @Px bottomPx: Int,
    itemSpacingCallback: ((Rect, Int) -> Unit)? = null
) {
    // left and right keep the decoration's defaults
    addItemDecoration(SpacingItemDecoration(
        top = topPx
        ,
        bottom = bottomPx
        ,
        itemSpacingCallback = itemSpacingCallback
    ))
}
