/*
 * Holds a string resource id shown as a section header row.
 */
package com.zennovex.zennovex.fragments.site

import androidx.annotation.StringRes

class SimpleSiteDetailsHeaderItem(@StringRes val header: Int)
