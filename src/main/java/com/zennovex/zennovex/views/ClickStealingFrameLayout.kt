/*
 * Once given a click listener, this frame layout intercepts every touch, so children never receive
 * it and the whole layout acts as one click target. setOnClickListener records whether a listener
 * exists and restores the earlier clickable flag, which View otherwise turns on. Interception also
 * requires isClickable, so setting clickable to false hands touches back to the children.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

open class ClickStealingFrameLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var stealClicks = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isClickable && stealClicks) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun setOnClickListener(clickListener: View.OnClickListener?) {
        val wasClickable = isClickable
        stealClicks = clickListener != null
        super.setOnClickListener(clickListener)
        isClickable = wasClickable
    }
}
