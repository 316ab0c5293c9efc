/*
 * Draws the horizontal dividers of a vertical list along the bottom edge of each attached child,
 * and can skip the last attached child. The `setDrawable` override keeps its own reference to the
 * drawable, which `drawVertical` uses for sizing and drawing. If drawing starts before a drawable
 * has been set, the lateinit field throws. One `Rect` is reused for every child, so drawing
 * allocates no new objects.
 */
package com.zennovex.zennovex.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class SeparatorItemDecoration(
    context: Context,
    private val hideLastSeparator: Boolean = false
) :
    DividerItemDecoration(context, VERTICAL) {

    /**
     * Assigned only through setDrawable.
     */
    private lateinit var divider: Drawable
    /**
     * Overwritten for each child by getDecoratedBoundsWithMargins.
     */
    private val bounds = Rect()

    override fun setDrawable(drawable: Drawable) {
        super.setDrawable(drawable)
        divider = drawable
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager, no children are laid out, so there is nothing to draw.
        if (parent.layoutManager == null) return
        drawVertical(canvas, parent)
    }

    /**
     * Draws a horizontal divider between each item in a vertical linear layout.
     *
     * @param canvas The Canvas onto which dividers will be drawn
     * @param parent The RecyclerView that dividers are being added to
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // Saving the canvas lets the padding clip be undone by the restore call after the loop.
        canvas.save()
        val left: Int
        val right: Int
        // When the list clips to its padding, dividers are limited to the padded area; otherwise
        // they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // This counts attached children, not adapter items. With five visible children, index
            // 4 is skipped even if more items lie below the screen.
            if (hideLastSeparator && i == childCount - 1) {
                break
            }
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding the translation makes the divider move with animated items. For example, a
            // bottom of 300, a translation of 0 and a 2px drawable give a divider from 298 to 300.
            val bottom = bounds.bottom + Math.round(child.translationY)
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }
}
