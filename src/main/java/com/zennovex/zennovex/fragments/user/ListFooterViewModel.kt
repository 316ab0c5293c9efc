/*
 * Data for the vehicle list's footer row: an optional id and a string resource.
 */
package com.zennovex.zennovex.fragments.user

import androidx.annotation.StringRes

data class ListFooterViewModel(val id: Int?, @StringRes val text: Int)
