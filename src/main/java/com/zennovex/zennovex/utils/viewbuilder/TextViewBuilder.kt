/*
 * Builds a TextView whose text comes from a literal string, a string resource, or neither.
 */
package com.zennovex.zennovex.utils.viewbuilder

import android.content.Context
import android.view.View
import android.widget.TextView

class TextViewBuilder: ViewBuilder() {
    var text: String? = null
    var textRes: Int? = null

    override fun createView(context: Context): TextView {
        return TextView(context)
    }

    override fun configureView(context: Context, view: View, parent: ViewGroupBuilder?) {
        super.configureView(context, view, parent)
        view as TextView
        text?.also { view.text = it }
        // This runs after the literal, so when both are set the resource string wins.
        textRes?.also { view.text = context.getString(it) }
    }
}
