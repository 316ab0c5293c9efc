/*
 * A compound row with a name, an EditText and a separator, inflated into a click-stealing frame
 * and set up from XML attributes. init picks one of two loaders by build flavor. The regular
 * loader sets the input hint, the name text, separator visibility and input type. The flavored
 * loader writes the name as the hint of the TextInputLayout with the name id and applies the same
 * separator and input type rules. Both paths inflate the same layout before reading attributes,
 * because the bindView properties need the children to exist.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.zennovex.zennovex.BuildConfig
import com.zennovex.zennovex.R
import com.zennovex.zennovex.utils.bindView

class NamedTextInputView: ClickStealingFrameLayout {

    val name: TextView by bindView(R.id.name)
    val input: EditText by bindView(R.id.input)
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
        // The flavor is fixed at build time, so each build uses only one of the two init paths.
        if (BuildConfig.FLAVOR == "tommy") {
            initTommy(attrs)
            return
        }
        regularInit(attrs)
    }

    private fun regularInit(attrs: AttributeSet?) {
        inflate(context, R.layout.view_named_text_input, this)
        // Stops the EditText from saving and restoring its text by id, since every row inflates
        // the same child ids.
        input.isSaveEnabled = false
        attrs?.also {
            loadFromAttributes(attrs)
        }
    }

    private fun initTommy(attrs: AttributeSet?) {
        inflate(context, R.layout.view_named_text_input, this)
        input.isSaveEnabled = false
        attrs?.also {
            loadFromAttributesTommy(attrs)
        }
    }

    private fun loadFromAttributesTommy(attrs: AttributeSet) {
        var a: TypedArray? = null
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.NamedTextInputView, 0, 0)
            if (a.hasValue(R.styleable.NamedTextInputView_name)) {
                // This flavor puts the name on the TextInputLayout hint and ignores the input hint.
                findViewById<TextInputLayout>(R.id.name).hint = a.getString(R.styleable.NamedTextInputView_name)
            }
            if (a.hasValue(R.styleable.NamedTextInputView_showSeparator)) {
                separator.visibility = if (a.getBoolean(R.styleable.NamedTextInputView_showSeparator, true)) View.VISIBLE else View.INVISIBLE
            }
            if (a.hasValue(R.styleable.NamedTextInputView_inputType)) {
                // Maps the attribute's integer codes to InputType flags: for example, 2 becomes a
                // text-class password field and 5 a phone field, while 0 or any unlisted code
                // gives plain text.
                input.inputType = when (a.getInteger(R.styleable.NamedTextInputView_inputType, 0)) {
                    1 -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
                    2 -> InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    3 -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT
                    4 -> InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT
                    5 -> InputType.TYPE_CLASS_PHONE
                    6 -> InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_CLASS_TEXT
                    else -> InputType.TYPE_CLASS_TEXT
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a?.recycle()
        }
    }
    private fun loadFromAttributes(attrs: AttributeSet) {
        var a: TypedArray? = null
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.NamedTextInputView, 0, 0)
            // Each attribute is applied only when present, so missing ones keep the values from
            // the inflated layout.
            if (a.hasValue(R.styleable.NamedTextInputView_hint)) {
                input.hint = a.getString(R.styleable.NamedTextInputView_hint)
            }
            if (a.hasValue(R.styleable.NamedTextInputView_name)) {
                name.text = a.getString(R.styleable.NamedTextInputView_name)
            }
            if (a.hasValue(R.styleable.NamedTextInputView_showSeparator)) {
                separator.visibility = if (a.getBoolean(R.styleable.NamedTextInputView_showSeparator, true)) View.VISIBLE else View.INVISIBLE
            }
            if (a.hasValue(R.styleable.NamedTextInputView_inputType)) {
                // Same mapping as in the flavored loader, so any change to the codes must be made
                // in both.
                input.inputType = when (a.getInteger(R.styleable.NamedTextInputView_inputType, 0)) {
                    1 -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
                    2 -> InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    3 -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT
                    4 -> InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT
                    5 -> InputType.TYPE_CLASS_PHONE
                    6 -> InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_CLASS_TEXT
                    else -> InputType.TYPE_CLASS_TEXT
                }
            }
        } finally {
            a?.recycle()
        }
    }

}
