/*
 * Window size, corner radius and mask paint read by drawViewFinder.
 */
package com.zennovex.zennovex.utils

import android.graphics.Paint

data class ViewFinderParams(
    var finderWidth: Float,
    var finderHeight: Float,
    var cornerRadius: Float,
    var paint: Paint?
)
