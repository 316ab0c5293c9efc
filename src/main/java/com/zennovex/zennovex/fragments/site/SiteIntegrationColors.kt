/*
 * Declares the color resources that SimpleSiteHeaderFragment.setIntegrationColors applies to the
 * footer background and page indicator.
 */
package com.zennovex.zennovex.fragments.site

import androidx.annotation.ColorRes

data class SiteIntegrationColors(
        @ColorRes val footerColorResId: Int,
        @ColorRes val pageIndicatorActiveColorResId: Int,
        @ColorRes val pageIndicatorInactiveColorResId: Int
)
