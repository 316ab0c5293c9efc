/*
 * A text view that runs initSuperTextView from each constructor, so the tint and HTML text
 * attributes in XML are applied after the superclass has finished its own setup.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SuperTextView : AppCompatTextView {
    constructor(context: Context) : super(context) { initSuperTextView(this, null) }
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) { initSuperTextView(this, attributes) }
    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(context, attributes, defStyleAttr)  { initSuperTextView(this, attributes) }
}
