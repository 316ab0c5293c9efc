/*
 * Shows progress as a horizontal row of icons, one child ImageView per unit of maxProgress. The
 * first progress icons use the progress drawable and the rest use the no-progress drawable.
 * Changing maxProgress rebuilds all children and then repaints them, while changing progress only
 * swaps drawables on the existing children. The constructor reads styled attributes in a fixed
 * order because each setter depends on values set before it.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.children

import com.zennovex.zennovex.R

class IconProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var drawablePaddingPx: Int = 0
    private var progressDrawable: Drawable? = null
    private var noProgressDrawable: Drawable? = null

    /**
     * Maximum progress value
     */
    var maxProgress: Int = 0
        set(value) {
            if (value != field) {
                field = value
                // Rebuilds the children first so setProgressInternal has maxProgress icons to
                // index into.
                setMaxProgressInternal(value)
                setProgressInternal(progress.coerceAtMost(value))
            }
        }

    /**
     * Progress value
     */
    var progress: Int = 0
        set(value) {
            if (value != field) {
                // The stored value is capped at maxProgress, and the capped value is what gets
                // drawn.
                field = value.coerceAtMost(maxProgress)
                setProgressInternal(field)
            }
        }

    init {
        orientation = HORIZONTAL

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.IconProgressBar, 0, 0)
        try {
            // Padding must be known before maxProgress builds the children, since that is when it
            // gets applied.
            drawablePaddingPx = array.getDimensionPixelSize(R.styleable.IconProgressBar_drawablePadding, 0)
            // Drawables are set before maxProgress so the newly built icons get them; the row has
            // 5 icons by default.
            setNoProgressDrawable(array.getDrawable(R.styleable.IconProgressBar_noProgressDrawable))
            setProgressDrawable(array.getDrawable(R.styleable.IconProgressBar_progressDrawable))
            maxProgress = array.getInteger(R.styleable.IconProgressBar_maxProgress, 5)
            progress = array.getInteger(R.styleable.IconProgressBar_progress, 0)
        } finally {
            array.recycle()
        }
    }

    private fun setMaxProgressInternal(value: Int) {
        removeAllViews()
        repeat(value) {
            addView(
                ImageView(context).apply {
                    setImageDrawable(noProgressDrawable)
                    adjustViewBounds = true
                }
            )
        }
        updateDrawablePadding()
    }

    private fun updateDrawablePadding() {
        children.forEach { child->
            child.setPadding(drawablePaddingPx, 0, drawablePaddingPx,0)
        }
    }

    /**
     * Example: with maxProgress 5 and value 3, icons 0 to 2 get the progress drawable and icons 3
     * to 4 get the no-progress drawable. The value must not exceed the child count.
     */
    private fun setProgressInternal(value: Int) {
        repeat(value) {
            (getChildAt(it) as ImageView).setImageDrawable(progressDrawable)
        }
        repeat(maxProgress - value) {
            (getChildAt(value + it) as ImageView).setImageDrawable(noProgressDrawable)
        }
    }

    /**
     * Only stores the drawable; existing icons pick it up on the next progress or maxProgress
     * change.
     */
    fun setProgressDrawable(drawable: Drawable?) {
        progressDrawable = drawable
        postInvalidate()
    }

    fun setNoProgressDrawable(drawable: Drawable?) {
        noProgressDrawable = drawable
        postInvalidate()
    }
}
