/*
 * Builds a RelativeLayout and turns each child's alignment flags into RelativeLayout rules on that
 * child's layout params.
 */
package com.zennovex.zennovex.utils.viewbuilder

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

class RelativeLayoutBuilder: ViewGroupBuilder() {
    override fun createView(context: Context): RelativeLayout {
        return RelativeLayout(context)
    }

    /**
     * Starts from this layout's own width and height; the base configureLayoutParamsForView then
     * overwrites them with the child's size and margins.
     */
    override fun createLayoutParams(context: Context): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(layoutWidth.build(context), layoutHeight.build(context))
    }

    override fun configureLayoutParamsForView(
        context: Context,
        view: ViewBuilder,
        params: ViewGroup.MarginLayoutParams
    ) {
        // Size and margins go on first, then one rule for each flag that is true; a false flag
        // adds nothing. In the code shown only this method reads these flags, so they do nothing
        // under a LinearLayoutBuilder parent.
        super.configureLayoutParamsForView(context, view, params)
        params as RelativeLayout.LayoutParams
        if (view.alignParentBottom) params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        if (view.alignParentLeft) params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
        if (view.alignParentRight) params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        if (view.alignParentTop) params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        if (view.centerInParent) params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
    }
}
