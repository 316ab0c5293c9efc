/*
 * Carries a fragment-and-view callback that does nothing unless one is supplied.
 */
package com.zennovex.zennovex.services

import android.view.View
import com.zennovex.zennovex.fragments.BaseFragment

data class FragmentHooks(
    val onCreateView: (BaseFragment, View) -> Unit = { _, _ -> }
)
