/*
 * A leaf builder that creates a plain ImageView, set up only by the shared ViewBuilder steps.
 */
package com.zennovex.zennovex.utils.viewbuilder

import android.content.Context
import android.widget.ImageView

class ImageViewBuilder: ViewBuilder() {
    override fun createView(context: Context): ImageView {
        return ImageView(context)
    }
}
