/*
 * Gives every item the same fixed offsets on all four sides, then lets an optional callback change
 * them for each adapter position.
 */
package com.zennovex.zennovex.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val itemSpacingCallback: ((Rect, Int) -> Unit)? = null
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
        outRect.top = top

        itemSpacingCallback?.let {
            // The callback receives the preset Rect and may overwrite any side; the position is
            // RecyclerView.NO_POSITION when the view has no adapter position.
            it(outRect, parent.getChildAdapterPosition(view))
        }
    }
}
