/*
 * A compound row showing a name label, a SelectView and a separator, inflated from a layout into
 * this click-stealing frame. Because of that frame, a listener set on the row takes the taps
 * instead of the inner select. Each constructor runs init, which inflates first because the
 * bindView properties look children up by id. XML attributes then set the name, the select hint
 * and separator visibility, and public setters change the same things at run time.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.zennovex.zennovex.R
import com.zennovex.zennovex.utils.bindView

class NamedSelectView: ClickStealingFrameLayout {

    val name: TextView by bindView(R.id.name)
    val select: SelectView by bindView(R.id.select)
    val separator: View by bindView(R.id.separator)

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.view_named_select, this)
        // Keeps the select from saving and restoring its own state by id, since every row inflates
        // the same child ids.
        select.isSaveEnabled = false
        attrs?.also {
            loadFromAttributes(it)
        }
    }

    private fun loadFromAttributes(attrs: AttributeSet) {
        var a: TypedArray? = null
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.NamedSelectView, 0, 0)
            if (a.hasValue(R.styleable.NamedSelectView_name)) {
                name.text = a.getString(R.styleable.NamedSelectView_name)
            }
            if (a.hasValue(R.styleable.NamedSelectView_hint)) {
                select.value.hint = a.getString(R.styleable.NamedSelectView_hint)
            }
            // Absent attributes leave the layout defaults; false hides the separator as INVISIBLE,
            // which keeps its space in the layout.
            if (a.hasValue(R.styleable.NamedSelectView_showSeparator)) {
                separator.visibility = if (a.getBoolean(R.styleable.NamedSelectView_showSeparator, true)) View.VISIBLE else View.INVISIBLE
            }
        } finally {
            a?.recycle()
        }
    }

    fun setName(name: CharSequence?) {
        this.name.text = name
    }

    fun showSeparator(show: Boolean) {
        separator.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setInputHint(hint: CharSequence?) {
        select.value.hint = hint
    }

    fun setValue(value: CharSequence?) {
        select.setValue(value)
    }

}
