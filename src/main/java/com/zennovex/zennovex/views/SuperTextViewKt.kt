/*
 * Shared setup for the custom text views. It reads the SuperTextView attributes and applies them
 * in order: an explicit compound drawable tint, then a tint taken from the text color, then HTML
 * text. Null attributes do nothing, and the typed array is recycled even if a step throws.
 */
@file:JvmName("SuperTextViewKt")

package com.zennovex.zennovex.views

import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import com.zennovex.zennovex.R
import com.zennovex.zennovex.extensions.textView.setCompoundDrawableTint

fun initSuperTextView(view: TextView, attr: AttributeSet?) {
    attr?.let { _attr ->
        var typedArray: TypedArray? = null
        try {
            typedArray = view.context.obtainStyledAttributes(_attr, R.styleable.SuperTextView, 0, 0)
            if (typedArray.hasValue(R.styleable.SuperTextView_compoundDrawableTint)) {
                view.setCompoundDrawableTint(typedArray.getColor(R.styleable.SuperTextView_compoundDrawableTint, Color.WHITE))
            }
            // Runs after the explicit tint, so when both attributes are set the text color wins.
            if (typedArray.hasValue(R.styleable.SuperTextView_compoundDrawableTintInherit)) {
                if (typedArray.getBoolean(R.styleable.SuperTextView_compoundDrawableTintInherit, false)) {
                    // Below API 24 only the current text color is copied, so the tint does not
                    // follow state changes. From 24 on, the whole color state list is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        view.setCompoundDrawableTint(view.currentTextColor)
                    } else {
                        TextViewCompat.setCompoundDrawableTintList(view, view.textColors)
                    }
                }
            }
            if (typedArray.hasValue(R.styleable.SuperTextView_htmlText)) {
                // A null string leaves the existing text as it is.
                typedArray.getString(R.styleable.SuperTextView_htmlText)?.let { htmlText ->
                    view.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
        } finally {
            typedArray?.recycle()
        }
    }
}
