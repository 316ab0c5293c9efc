/*
 * Draws a horizontal row of dot images, one per page, and gives the dot at the selected index the
 * active-colour drawable and every other dot the inactive one. Each setter changes its field only
 * when the new value differs, then calls refresh(), which repaints every child from the two cached
 * drawables; setPageCount also rebuilds the children. setState applies a whole PageIndicatorState
 * in one call, and every setter returns the view so calls can be chained.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zennovex.zennovex.R
import com.zennovex.zennovex.extensions.context.dpToPixels

class PageIndicator @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0)
  : LinearLayout(context, attributes, defStyleAttr) {

  private var pageCount = 0
  private var selectedPage = 0
  private var activeColor = 0
  private var inactiveColor = 0
  /**
   * Built at construction with colour 0, which is fully transparent, so the dots draw nothing
   * visible until a colour is set.
   */
  private var activeDrawable: Drawable = coloredDot(activeColor)
  private var inactiveDrawable: Drawable = coloredDot(inactiveColor)
  private var indicatorSizeRes = R.dimen.site_header_page_indicator_size

  init { init() }

  private fun init() {
    orientation = HORIZONTAL
  }

  private fun refresh() {
    for (i in 0 until childCount) {
      // The cast holds because only setPageCount adds children, and it adds ImageViews.
      val imageView = getChildAt(i) as ImageView
      // All inactive dots share one Drawable instance, so recolouring rebuilds it rather than
      // editing each child.
      imageView.setImageDrawable(if (i == selectedPage) activeDrawable else inactiveDrawable)
    }
  }

  fun setActiveColorRes(@ColorRes resId: Int): PageIndicator {
    val color = ContextCompat.getColor(context, resId)
    if (color != activeColor) {
      activeColor = color
      activeDrawable = coloredDot(color)
      refresh()
    }
    return this
  }

  fun setInactiveColorRes(@ColorRes resId: Int): PageIndicator {
    val color = ContextCompat.getColor(context, resId)
    if (color != inactiveColor) {
      inactiveColor = color
      inactiveDrawable = coloredDot(color)
      refresh()
    }
    return this
  }

  fun setPageCount(count: Int): PageIndicator {
    if (pageCount != count) {
      pageCount = count

      removeAllViews()
      // The size is read only here, so a new indicatorSizeRes is applied only when the page count
      // also changes.
      val indicatorSize = context.resources.getDimensionPixelSize(indicatorSizeRes)
      val indicatorMargin = context.dpToPixels(8)
      (1..count).map {
        val imageView = ImageView(context)
        val params = LinearLayout.LayoutParams(indicatorSize, indicatorSize)
        // Each dot, including the last, gets an 8dp right margin.
        params.setMargins(0, 0, indicatorMargin, 0)
        imageView.layoutParams = params
        addView(imageView)
      }

      refresh()
    }
    return this
  }

  /**
   * A page outside 0 until pageCount leaves every dot inactive.
   */
  fun setSelectedPage(page: Int): PageIndicator {
    if (page != selectedPage) {
      selectedPage = page
      refresh()
    }
    return this
  }

  fun setState(state: PageIndicatorState) {
    setActiveColorRes(state.activeColorRes)
    setInactiveColorRes(state.inactiveColorRes)
    setSelectedPage(state.page)
    // This must be set before setPageCount so that a rebuild uses the new size.
    indicatorSizeRes = state.indicatorSizeRes
    setPageCount(state.pageCount)

    if (state.visible) visibility = View.VISIBLE
    else visibility = View.GONE
  }

  private fun coloredDot(color: Int): Drawable {
    // mutate() gives this dot its own drawable state, so the colour filter does not tint other
    // users of the same resource.
    val drawable = ContextCompat.getDrawable(context, R.drawable.page_indicator_dot)!!.mutate()
    drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    return drawable
  }
}
