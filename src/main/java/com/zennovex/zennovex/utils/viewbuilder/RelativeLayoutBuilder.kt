package com.zennovex.zennovex.utils.viewbuilder

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

class RelativeLayoutBuilder: ViewGroupBuilder() {
    override fun createView(context: Context): RelativeLayout {
        return RelativeLayout(context)
    }

    override fun createLayoutParams(context: Context): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(layoutWidth.build(context), layoutHeight.build(context))
    }

    override fun configureLayoutParamsForView(
        context: Context,
        view: ViewBuilder,
        params: ViewGroup.MarginLayoutParams
    ) {
        // The base call sets margins before the cast, so the cast only fails if createLayoutParams
        // returns another type.
        super.configureLayoutParamsForView(context, view, params)
        params as RelativeLayout.LayoutParams
        // RelativeLayout treats any nonzero subject as "true" for parent-anchored rules; -1 is the
        // value it uses itself.
        val TRUE = -1
        // Rules are only added, never removed, so conflicting flags such as top and bottom both
        // take effect and stretch the child.
        if (view.alignParentBottom) params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, TRUE)
        if (view.alignParentLeft) params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, TRUE)
        if (view.alignParentRight) params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, TRUE)
        if (view.alignParentTop) params.addRule(RelativeLayout.ALIGN_PARENT_TOP, TRUE)
        if (view.centerInParent) params.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE)
    }
}
