/*
 * An image view that tints the drawables it shows with a color given in XML and can lay its image
 * out cropped to the top or the bottom. Each constructor calls init, which reads the styled
 * attributes once, stores the tint and the crop mode and switches the scale type to MATRIX for a
 * crop mode. The setImageDrawable and setImageResource overrides then tint each new drawable with
 * the stored color. onLayout rebuilds the image matrix from the current view and drawable sizes
 * whenever a crop mode is set.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.extensions.drawable.withTint
import com.zennovex.zennovex.utils.let2

class SuperImageView : AppCompatImageView {
    constructor(context: Context) : super(context) { init(null) }
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) { init(attributes) }
    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(context, attributes, defStyleAttr) { init(attributes) }

    private var tint: Int? = null
    /**
     * Holds the raw keepSpecialAspectRatio value; only 1 and 2 change layout, and any other number
     * is stored but ignored.
     */
    private var specialScaleType: Int? = null

    private val SPECIAL_SCALE_TYPE_TOP_CROP = 1
    private val SPECIAL_SCALE_TYPE_BOTTOM_CROP = 2

    private fun init(attr: AttributeSet?) {
        attr?.let { _attr ->
            var typedArray: TypedArray? = null
            try {
                typedArray = context.obtainStyledAttributes(_attr, R.styleable.SuperImageView, 0, 0)

                if (typedArray.hasValue(R.styleable.SuperImageView_tint)) {
                    val tintColor = typedArray.getColor(R.styleable.SuperImageView_tint, Color.WHITE)
                    tint = tintColor
                    // A drawable from android:src was set while tint was still null, so it is set
                    // again here to receive the tint.
                    this.setImageDrawable(drawable?.withTint(tintColor))
                }

                if (typedArray.hasValue(R.styleable.SuperImageView_keepSpecialAspectRatio)) {
                    // The default 0 is never used, because the value is only read when present.
                    specialScaleType = typedArray.getInt(R.styleable.SuperImageView_keepSpecialAspectRatio, 0).also {
                        if (it == SPECIAL_SCALE_TYPE_TOP_CROP) {
                            scaleType = ImageView.ScaleType.MATRIX
                        } else if (it == SPECIAL_SCALE_TYPE_BOTTOM_CROP) {
                            scaleType = ImageView.ScaleType.MATRIX
                        }
                    }
                }

            } finally {
                typedArray?.recycle()
            }
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // When let2 yields a tinted drawable, that drawable is shown; a null result falls back to
        // the drawable as passed.
        let2(drawable, tint, Drawable::withTint)?.also { newDrawable ->
            super.setImageDrawable(newDrawable)
        } ?: super.setImageDrawable(drawable)
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // Tints the drawable after the superclass has loaded the resource and passes it back
        // through setImageDrawable.
        let2(drawable, tint) { currentDrawable, tintColor ->
            setImageDrawable(currentDrawable.withTint(tintColor))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        specialScaleType?.also { scaleType ->
            if ((scaleType == SPECIAL_SCALE_TYPE_TOP_CROP || scaleType == SPECIAL_SCALE_TYPE_BOTTOM_CROP) && drawable != null) {
                val matrix = imageMatrix

                // Space inside the padding, which the image is scaled to cover.
                val viewWidth = width - paddingLeft - paddingRight
                val viewHeight = height - paddingTop - paddingBottom
                // Runs only when a drawable is set; otherwise the plain layout is used. Intrinsic sizes of -1
                // or 0 would make the scale negative or infinite.
                val drawableWidth = drawable.intrinsicWidth
                val drawableHeight = drawable.intrinsicHeight

                // Compares aspect ratios by cross-multiplying and picks the larger scale so the
                // image covers the view. A 100x200 drawable in a 300x300 view gives 30000 against
                // 60000, so the scale is 300/100 = 3 and the image is 300x600.
                val scale = if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
                    viewHeight.toFloat() / drawableHeight.toFloat() // fill vertically
                } else {
                    viewWidth.toFloat() / drawableWidth.toFloat() // fill horizontally
                }

                matrix.setScale(scale, scale)

                if (scaleType == SPECIAL_SCALE_TYPE_BOTTOM_CROP) {
                    // Offset is in view pixels and uses postTranslate, which adds to the scale
                    // set above rather than replacing it.
                    val yOffset = viewHeight.toFloat() - drawableHeight.toFloat() * scale
                    // For the 300x600 example, the offset is 300 - 600 = -300, which moves the
                    // image up so its bottom edge meets the view's bottom. Top crop adds no offset
                    // and keeps the top edge at 0.
                    matrix.postTranslate(0f, yOffset)
                }

                imageMatrix = matrix
                super.onLayout(changed, left, top, right, bottom)
            } else {
                super.onLayout(changed, left, top, right, bottom)
            }
        } ?: run {
            // Without a crop mode, layout is left to the superclass.
            super.onLayout(changed, left, top, right, bottom)
        }
    }
}
