/*
 * Base of the layout DSL. Subclasses create the View; build then applies padding here and asks the
 * parent builder for layout params, so the parent's layout type decides how each view is sized.
 * Sizes are kept as DimenBuilder values and resolved only during build, and properties are meant
 * to be set inside the init blocks before build runs.
 */
package com.zennovex.zennovex.utils.viewbuilder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

abstract class ViewBuilder {
    /**
     * Shared values, so that init blocks can write layoutWidth = matchParent or orientation =
     * horizontal without qualifying them.
     */
    val matchParent = DimenBuilder(matchParent = true)
    val wrapContent = DimenBuilder(wrapContent = true)
    val horizontal = LinearLayoutBuilder.Orientation.Horizontal
    val vertical = LinearLayoutBuilder.Orientation.Vertical

    var background: Drawable? = null
    var backgroundRes: Int? = null

    var layoutWidth: DimenBuilder = wrapContent
    var layoutHeight: DimenBuilder = wrapContent

    /**
     * In the code shown, only RelativeLayoutBuilder reads these flags, when it sets up this view's
     * params.
     */
    var alignParentBottom = false
    var alignParentLeft = false
    var alignParentRight = false
    var alignParentTop = false
    var centerInParent = false

    /**
     * Defaults to zero pixels, so an unset side resolves to 0 without reading any resource.
     */
    var marginRight: DimenBuilder = px(0)
    var marginLeft: DimenBuilder = px(0)
    var marginTop: DimenBuilder = px(0)
    var marginBottom: DimenBuilder = px(0)
    // Shorthand setter for all four sides; reading it yields an empty DimenBuilder
    var margin: DimenBuilder
        get() = DimenBuilder()
        set(value) {
            marginRight = value
            marginLeft = value
            marginTop = value
            marginBottom = value
        }

    var paddingRight: DimenBuilder = px(0)
    var paddingLeft: DimenBuilder = px(0)
    var paddingTop: DimenBuilder = px(0)
    var paddingBottom: DimenBuilder = px(0)
    // Shorthand setter for all four sides; reading it yields an empty DimenBuilder
    var padding: DimenBuilder
        get() = DimenBuilder()
        set(value) {
            paddingRight = value
            paddingLeft = value
            paddingTop = value
            paddingBottom = value
        }

    fun dp(dp: Int) = DimenBuilder(dp = dp)
    fun px(px: Int) = DimenBuilder(px = px)
    fun dimen(dimen: Int) = DimenBuilder(dimen = dimen)

    /**
     * The view is created first and configured second; the ViewGroupBuilder override adds the
     * children only after this returns.
     */
    open fun build(context: Context, parent: ViewGroupBuilder? = null): View {
        val view = createView(context)
        configureView(context, view, parent)
        return view
    }

    protected abstract fun createView(context: Context): View

    protected open fun configureView(context: Context, view: View, parent: ViewGroupBuilder? = null) {
        // The parent builds the params, so this view's layoutWidth, layoutHeight and margins are
        // read here, inside the parent's params type.
        view.layoutParams = parent?.createLayoutParamsFor(context, this)
        view.setPadding(
            paddingLeft.build(context),
            paddingTop.build(context),
            paddingRight.build(context),
            paddingBottom.build(context)
        )
    }
}
