/*
 * Holds the selected site and product ids, with -1 when none is set.
 */
package com.zennovex.zennovex.view_models.user

data class SelectedSiteAndProductIds(val siteId: Int = -1, val productId: Int = -1)
