/*
 * An edit text that runs the shared initSuperTextView setup from each constructor, so the compound
 * drawable tint and HTML text attributes read for SuperTextView also apply here.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class SuperEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        initSuperTextView(this, null)
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        initSuperTextView(this, attributes)
    }

    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
       initSuperTextView(this, attributes)
    }

    /**
     * Adds no behaviour and returns whatever the superclass decides for the key.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyPreIme(keyCode, event)
    }
}
