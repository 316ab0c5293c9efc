/*
 * A progress bar whose indeterminate animation can be recolored from XML. Each constructor passes
 * its attributes to init, which reads the indeterminateTint attribute once. Only when that
 * attribute is present does it put a color filter on the indeterminate drawable. The typed array
 * is recycled in every case.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.zennovex.zennovex.R

class SuperProgressBar : ProgressBar {
    constructor(context: Context) : super(context) { init(null) }
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) { init(attributes) }
    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(context, attributes, defStyleAttr) { init(attributes) }

    private fun init(attr: AttributeSet?) {
        // Views built in code pass null and keep the default look.
        attr?.let { _attr ->
            var typedArray: TypedArray? = null
            try {
                typedArray = context.obtainStyledAttributes(_attr, R.styleable.SuperProgressBar, 0, 0)

                if (typedArray.hasValue(R.styleable.SuperProgressBar_indeterminateTint)) {
                    typedArray.getColor(R.styleable.SuperProgressBar_indeterminateTint, Color.WHITE).let { indeterminateTint ->
                        setIndeterminateTint(indeterminateTint)
                    }
                }

            } finally {
                // Runs even if reading the attributes throws, so the typed array is always
                // returned.
                typedArray?.recycle()
            }
        }
    }

    private fun setIndeterminateTint(color: Int) {
        // SRC_IN keeps the drawable's shape and alpha and replaces its colors with the given one.
        this.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
    }
}
