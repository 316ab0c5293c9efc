/*
 * Paints a mask over the whole view and leaves a centred rounded-rectangle window unpainted. It
 * does this by filling two closed paths: one from the top edge down to the middle line, and one
 * from the bottom edge up to it. Sizes come from the caller's callback, which receives the
 * measured width and height, so this must run after the view has been measured.
 */
package com.zennovex.zennovex.utils

import android.graphics.Canvas
import android.graphics.Path
import android.view.View

fun drawViewFinder(view: View, canvas: Canvas, getParams: (viewWidth: Float, viewHeight: Float) -> ViewFinderParams ) {
    val viewWidth = view.measuredWidth.toFloat()
    val viewHeight = view.measuredHeight.toFloat()
    val params = getParams(viewWidth, viewHeight)
    val path = Path()
    val finderWidth = params.finderWidth
    val finderHeight = params.finderHeight
    val cornerRadius = params.cornerRadius
    // For a 1000 by 800 view and a 600 by 400 finder, left is 200 and top is 200, so the window
    // spans x 200 to 800 and y 200 to 600.
    val left = (viewWidth - finderWidth) / 2
    val top = (viewHeight - finderHeight) / 2

    canvas.apply {
        path.apply {
            // top half.
            moveTo(0f, 0f)
            lineTo(viewWidth, 0f) // top
            lineTo(viewWidth, viewHeight / 2) // right half
            lineTo(left + finderWidth, viewHeight / 2)
            lineTo(left + finderWidth, top + cornerRadius)
            // The relative quad puts its control point straight up by the radius and its end point
            // left by the radius, which rounds the top right corner. The next quad rounds the top
            // left corner the same way.
            rQuadTo(0f, -cornerRadius, -cornerRadius, -cornerRadius) // top right corner
            lineTo(left + cornerRadius, top)
            rQuadTo(-cornerRadius, 0f, -cornerRadius, cornerRadius) // top left corner
            lineTo(left, viewHeight / 2) // left
            lineTo(0f, viewHeight / 2) // left half
            close()
            // The paint must be set, or the non-null assertion throws. The reset that follows
            // clears the path so the bottom half starts fresh.
            drawPath(this, params.paint!!)
            reset()
            // bottom half.
            moveTo(0f, viewHeight)
            lineTo(viewWidth, viewHeight) // bottom
            lineTo(viewWidth, viewHeight / 2) // right half
            lineTo(left + finderWidth, viewHeight / 2)
            lineTo(left + finderWidth, top + finderHeight - cornerRadius)
            // Mirrors the top half with the vertical signs flipped, so the corners curve downward.
            rQuadTo(0f, cornerRadius, -cornerRadius, cornerRadius) // bottom right corner
            lineTo(left + cornerRadius, top + finderHeight)
            rQuadTo(-cornerRadius, 0f, -cornerRadius, -cornerRadius) // bottom left corner
            lineTo(left, viewHeight / 2) // left
            lineTo(0f, viewHeight / 2) // left half
            close()
            drawPath(this, params.paint!!)
            reset()
        }
    }
}
