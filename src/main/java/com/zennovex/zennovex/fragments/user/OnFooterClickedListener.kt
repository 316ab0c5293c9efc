/*
 * Callback for clicks on a list footer row, passing the clicked footer model.
 */
package com.zennovex.zennovex.fragments.user

interface OnFooterClickedListener {
    fun onFooterClicked(footer: ListFooterViewModel)
}
