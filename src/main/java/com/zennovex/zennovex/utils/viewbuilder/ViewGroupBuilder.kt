/*
 * Gives the builder tree its children. The textView, imageView, relativeLayout and linearLayout
 * methods each create a child builder, run its block and queue it. build then builds the children
 * in that order, with this group as their parent, and each subclass chooses the params type its
 * children receive.
 */
package com.zennovex.zennovex.utils.viewbuilder

import android.content.Context
import android.view.View
import android.view.ViewGroup

abstract class ViewGroupBuilder: ViewBuilder() {

    /**
     * Children are added to the ViewGroup in the same order they were added to this list.
     */
    protected val children = mutableListOf<ViewBuilder>()

    fun textView(init: TextViewBuilder.() -> Unit): TextViewBuilder {
        val builder = TextViewBuilder()
        builder.init()
        children.add(builder)
        return builder
    }

    fun imageView(init: ImageViewBuilder.() -> Unit): ImageViewBuilder {
        val builder = ImageViewBuilder()
        builder.init()
        children.add(builder)
        return builder
    }

    /**
     * Inside a group's block, Kotlin picks this member over the top-level relativeLayout, so a
     * nested layout joins this group's children.
     */
    fun relativeLayout(init: RelativeLayoutBuilder.() -> Unit): RelativeLayoutBuilder {
        val builder = RelativeLayoutBuilder()
        builder.init()
        children.add(builder)
        return builder
    }

    fun linearLayout(init: LinearLayoutBuilder.() -> Unit): LinearLayoutBuilder {
        val builder = LinearLayoutBuilder()
        builder.init()
        children.add(builder)
        return builder
    }

    override fun build(context: Context, parent: ViewGroupBuilder?): View {
        // The group is created and configured before its children. Each child then calls back into
        // createLayoutParamsFor on this builder.
        val view = super.build(context, parent) as ViewGroup
        children.forEach { view.addView(it.build(context, this)) }
        return view
    }

    abstract fun createLayoutParams(context: Context): ViewGroup.MarginLayoutParams

    fun createLayoutParamsFor(context: Context, view: ViewBuilder): ViewGroup.MarginLayoutParams {
        // For example, a matchParent parent building params for a child with layoutWidth = dp(8)
        // starts with the parent's width, and configureLayoutParamsForView then sets the width to
        // the child's dp(8) result.
        return createLayoutParams(context).also {
            configureLayoutParamsForView(context, view, it)
        }
    }

    protected open fun configureLayoutParamsForView(context: Context, view: ViewBuilder, params: ViewGroup.MarginLayoutParams) {
        params.width = view.layoutWidth.build(context)
        params.height = view.layoutHeight.build(context)
        params.setMargins(
            view.marginLeft.build(context),
            view.marginTop.build(context),
            view.marginRight.build(context),
            view.marginBottom.build(context)
        )
    }
}
