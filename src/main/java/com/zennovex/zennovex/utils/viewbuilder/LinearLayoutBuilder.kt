/*
 * Builds a LinearLayout that stacks its children along the chosen orientation, and gives each
 * child LinearLayout.LayoutParams.
 */
package com.zennovex.zennovex.utils.viewbuilder

import android.content.Context
import android.view.View
import android.widget.LinearLayout

class LinearLayoutBuilder: ViewGroupBuilder() {

    enum class Orientation {
        Horizontal,
        Vertical
    }

    /**
     * Starts as the inherited vertical constant, which the superclass has already set by the time
     * this initializer runs.
     */
    var orientation: Orientation = vertical

    override fun createView(context: Context): LinearLayout {
        return LinearLayout(context)
    }

    override fun configureView(context: Context, view: View, parent: ViewGroupBuilder?) {
        super.configureView(context, view, parent)
        view as LinearLayout
        view.orientation = when (orientation) {
            Orientation.Horizontal -> LinearLayout.HORIZONTAL
            Orientation.Vertical -> LinearLayout.VERTICAL
        }
    }

    /**
     * Width and height here come from this layout itself, but configureLayoutParamsForView then
     * replaces them with the child's own values.
     */
    override fun createLayoutParams(context: Context): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(layoutWidth.build(context), layoutHeight.build(context))
    }
}
