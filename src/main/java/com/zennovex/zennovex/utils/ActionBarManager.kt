/*
 * Records action bar settings made through chained calls and applies them to a custom action bar
 * view when refresh runs. The setters only store values; refresh installs the layout once, then
 * pushes the title, home icon, image, menu state, background and page indicator to it. Menu items
 * are tracked by id in holders that can be set up before the menu exists. onCreateOptionsMenu
 * binds those holders to the inflated MenuItems, and onOptionsItemSelected runs their actions.
 */
package com.zennovex.zennovex.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.context.dpToPixels
import com.zennovex.zennovex.extensions.drawable.withTint
import com.zennovex.zennovex.views.PageIndicator
import com.zennovex.zennovex.views.PageIndicatorState

class ActionBarManager(private val activity: BaseActivity) {

    /**
     * Marks a color as unset, so a color whose ARGB value is exactly Int.MIN_VALUE can't be
     * applied.
     */
    private val NO_COLOR = Int.MIN_VALUE

    private val actionBar
        get() = activity.supportActionBar

    /**
     * This is looked up on each access, so after setCustomView the title, image and indicator
     * lookups find the new layout's views.
     */
    private val view
        get() = actionBar?.customView

    private val title
        get() = view?.findViewById<TextView>(R.id.title)

    private val image
        get() = view?.findViewById<ImageView>(R.id.image)

    private val pageIndicator
        get() = view?.findViewById<PageIndicator>(R.id.page_indicator)

    private var menuResId = 0

    private var homeResId = 0

    private var titleText: String? = null

    private var imageResId = 0

    private var elevation: Float? = null

    private var pageIndicatorState: PageIndicatorState? = null

    private var iconColor: Int = NO_COLOR

    private var textColor: Int = NO_COLOR

    private var backgroundColor: Int = NO_COLOR

    private val menuItems = mutableMapOf<Int, MenuItemHolder>()

    /**
     * Holds the settings for one menu id; item stays null until onCreateOptionsMenu finds a
     * matching MenuItem.
     */
    private class MenuItemHolder(
        var id: Int = 0,
        var action: (() -> Unit)? = null,
        var item: MenuItem? = null,
        var visible: Boolean = true,
        var enabled: Boolean = true
    )

    fun backgroundColor(backgroundColor: Int) = apply {
        this.backgroundColor = backgroundColor
    }

    fun iconColor(iconColor: Int) = apply {
        this.iconColor = iconColor
    }

    fun iconColorRes(iconColorResId: Int) = apply {
        iconColor(ContextCompat.getColor(activity, iconColorResId))
    }

    fun textColor(textColor: Int) = apply {
        this.textColor = textColor
    }

    fun textColorRes(textColorResId: Int) = apply {
        textColor(ContextCompat.getColor(activity, textColorResId))
    }

    fun title(titleResId: Int) = apply {
        titleText = activity.getString(titleResId)
    }

    fun title(titleText: String) = apply {
        this.titleText = titleText
    }

    fun home(homeResId: Int) = apply {
        this.homeResId = homeResId
    }

    fun image(imageResId: Int) = apply {
        this.imageResId = imageResId
    }

    fun elevation(elevation: Float) = apply {
        this.elevation = elevation
    }

    fun elevation(elevation: Int) = apply {
        this.elevation = elevation.toFloat()
    }

    fun pageIndicator(pageIndicatorState: PageIndicatorState?) = apply {
        this.pageIndicatorState = pageIndicatorState
    }

    fun menu(menuResId: Int) = apply {
        this.menuResId = menuResId
    }

    fun menuItemAction(actionId: Int, action: () -> Unit) = apply {
        menuItemHolder(actionId).action = action
    }

    fun menuItemAction(actionIds: List<Int>, action: () -> Unit) = apply {
        actionIds.forEach { menuItemHolder(it).action = action }
    }

    fun menuItemVisible(actionId: Int, visible: Boolean) = apply {
        menuItemHolder(actionId).visible = visible
    }

    fun menuItemEnabled(actionId: Int, enabled: Boolean) = apply {
        menuItemHolder(actionId).enabled = enabled
    }

    /**
     * Gets or creates the holder, so an action, visibility or enabled state set before the menu is
     * inflated is kept and bound later.
     */
    private fun menuItemHolder(actionId: Int): MenuItemHolder {
        var holder = menuItems[actionId]
        if (holder == null) {
            holder = MenuItemHolder(actionId)
            menuItems[actionId] = holder
        }
        return holder
    }

    fun refresh() {
        // The custom layout is installed only when none is present, so repeated refreshes reuse
        // the same views.
        if (actionBar?.customView == null) {
            actionBar?.setDisplayShowTitleEnabled(false)
            actionBar?.setDisplayShowCustomEnabled(true)
            actionBar?.setCustomView(R.layout.custom_action_bar)
        }
        // An unset elevation leaves the bar's current value unchanged.
        this.elevation?.let {
            actionBar?.elevation = it
        }
        refreshTitle()
        refreshHomeButton()
        refreshImage()
        refreshMenuItems()
        refreshBackground()
        refreshPageIndicator()

        // Worked cases: a visible menu without home gives 40dp left and 0 right. Home with a menu
        // gives 0 left and 13dp right. Home alone gives 54dp right, and neither gives no padding.
        val leftPadding = if (menuVisible() && !homeVisible()) activity.dpToPixels(40f) else 0
        val rightPadding = if (homeVisible()) (
                if (menuVisible()) activity.dpToPixels(13f) else activity.dpToPixels(54f)
        ) else 0

        image?.setPadding(leftPadding, 0, rightPadding, 0)
        title?.setPadding(leftPadding, 0, rightPadding, 0)
    }

    /**
     * This is false until onCreateOptionsMenu has bound items, since unbound holders have a null
     * item.
     */
    private fun menuVisible() =
        if (menuResId > 0) menuItems.values.any { it.item?.isVisible == true }
        else false

    private fun homeVisible() =
        homeResId > 0

    private fun refreshTitle() {
        // A null title keeps whatever text the view already shows.
        titleText?.let { title?.text = it }
        if (textColor != NO_COLOR) {
            title?.setTextColor(textColor)
        }
    }

    private fun refreshHomeButton() {
        if (homeResId != 0) {
            if (iconColor != NO_COLOR) {
                // The drawable is loaded with !!, so an unknown resource id throws here.
                actionBar?.setHomeAsUpIndicator(
                    ContextCompat.getDrawable(activity, homeResId)!!.withTint(iconColor)
                )
            } else {
                actionBar?.setHomeAsUpIndicator(homeResId)
            }
        } else {
            // A home resource of 0 removes the up indicator.
            actionBar?.setHomeAsUpIndicator(null)
        }
    }

    private fun refreshImage() {
        if (imageResId != 0) {
            image?.setImageResource(imageResId)
        } else {
            image?.setImageDrawable(null)
        }
    }

    private fun refreshMenuItems() {
        for (holder in menuItems) {
            holder.value.apply {
                if (iconColor != NO_COLOR) {
                    item?.icon?.apply {
                        // Only layer 0 of a layered icon is tinted; the other layers keep their
                        // colors.
                        if (this is LayerDrawable) {
                            val id = getId(0)
                            val drawable = getDrawable(0)
                            setDrawableByLayerId(id, drawable.withTint(iconColor))
                        } else {
                            item?.icon = withTint(iconColor)
                        }
                    }
                }
                item?.let {
                    it.isVisible = visible
                    // Alpha 153 of 255 gives disabled icons about 60% opacity.
                    it.isEnabled = enabled
                    // Disabled items are drawn semi-transparent
                    it.icon?.alpha = if (it.isEnabled) 255 else 153
                }
            }
        }
    }

    private fun refreshBackground() {
        if (backgroundColor != NO_COLOR) {
            // The same color is also set as the stacked background. An unset color leaves both as
            // they were.
            actionBar?.setBackgroundDrawable(ColorDrawable(backgroundColor))
            actionBar?.setStackedBackgroundDrawable(ColorDrawable(backgroundColor))
        }
    }

    private fun refreshPageIndicator() {
        // A null state hides the indicator with GONE; a non-null state is passed to setState.
        pageIndicator?.let { indicator ->
            pageIndicatorState?.let {
                indicator.setState(it)
            } ?: run { indicator.visibility = View.GONE }
        }
    }

    fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false when no menu resource is set tells Android not to show an options menu.
        return if (menuResId != 0) {
            activity.menuInflater.inflate(menuResId, menu)
            for (item in menuItems) {
                // findItem returns null for ids absent from the inflated menu, which leaves those
                // holders unbound.
                item.value.item = menu.findItem(item.key)
            }
            refreshMenuItems()
            true
        } else {
            false
        }
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any id with a holder counts as handled and returns true, even if no action was set. Ids
        // that were never configured return false, so the activity can handle them.
        menuItems[item.itemId]?.let {
            it.action?.invoke()
            return true
        }
        return false
    }
}
