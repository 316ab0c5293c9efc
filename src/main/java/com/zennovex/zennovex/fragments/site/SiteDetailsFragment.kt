/*
 * Declares the base type that site detail fragments extend, exposing scroll-view id and colors.
 */
package com.zennovex.zennovex.fragments.site

import com.zennovex.zennovex.fragments.BaseFragment

abstract class SiteDetailsFragment : BaseFragment() {
    abstract val scrollableViewId: Int
    abstract val siteIntegrationColors: SiteIntegrationColors
}
