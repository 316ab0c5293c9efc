/*
 * Data binding adapters that map boolean or text attributes onto a view's visibility and selected
 * state. Two adapters share the isVisible name and are chosen by value type: a Boolean gives
 * VISIBLE or GONE, while text shows the view only when it is not blank.
 */
package com.zennovex.zennovex.adapters.binding

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("isVisible")
fun setIsVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("isInvisible")
fun setIsInvisible(view: View, invisible: Boolean) {
    // INVISIBLE still keeps the view's space in the layout, unlike GONE.
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("isVisible")
fun setIsVisible(view: View, text: String?) {
    view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

@BindingAdapter("isSelected")
fun setIsSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}
