/*
 * An immutable snapshot of everything PageIndicator.setState applies; by default it uses the
 * standard header dot size and is visible.
 */
package com.zennovex.zennovex.views

import androidx.annotation.ColorRes
import com.zennovex.zennovex.R

data class PageIndicatorState(
    val page: Int,
    val pageCount: Int,
    @ColorRes val activeColorRes: Int,
    @ColorRes val inactiveColorRes: Int,
    val indicatorSizeRes: Int = R.dimen.site_header_page_indicator_size,
    val visible: Boolean = true
)
