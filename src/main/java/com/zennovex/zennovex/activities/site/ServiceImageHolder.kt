/*
 * Wraps one pager page for one equipment item. It inflates the image view, registers the image
 * with the shared loader, adds the view to the container, and later fades and scales it by its
 * distance from the scroll position. instantiate must run first, since it sets the lateinit fields
 * that animate, destroy and isViewFromObject read.
 */
package com.zennovex.zennovex.activities.site

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.fragments.equipment.EquipmentImageLoader
import com.zennovex.zennovex.models.Equipment

class ServiceImageHolder(
        val context: Context,
        val imageLoader: EquipmentImageLoader) {

    private lateinit var equipment: Equipment
    private lateinit var view: View
    private var index: Int = 0

    fun instantiate(container: ViewGroup?, pos: Int, equipment: Equipment): ServiceImageHolder {
        val inflater = LayoutInflater.from(context)
        this.index = pos
        this.view = inflater.inflate(R.layout.view_equipment_image, container, false)
        this.equipment = equipment
        imageLoader.addAndStart(equipment, view.findViewById<ImageView>(R.id.image))
        container?.addView(view)
        return this
    }

    fun animate(scrollPos: Float) {
        // Example: index 2 at scrollPos 2.5 gives factor 0.5, alpha 0.75 and scale 0.95. At
        // distance 1, alpha is 0.5 and scale 0.9, and at distance 2 alpha reaches 0.
        val factor = 1f - Math.abs(index - scrollPos)
        val alpha = Math.min(1f, Math.max(0f, (0.5f + 0.5f * factor)))
        val scale = Math.min(1f, Math.max(0f, (0.9f + 0.1f * factor)))
        view.alpha = alpha
        view.scaleX = scale
        view.scaleY = scale
    }

    fun destroy(container: ViewGroup?) {
        // Unregisters the image from the loader before the view is detached.
        imageLoader.remove(equipment)
        container?.removeView(view)
    }

    fun isViewFromObject(view: View) = view == this.view
}
