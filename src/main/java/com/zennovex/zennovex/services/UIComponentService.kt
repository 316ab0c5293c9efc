/*
 * Lets callers look up replacement Activity and Fragment classes and per-class hook objects, so
 * navigation asks for a class and gets back a registered substitute or the class it gave.
 */
package com.zennovex.zennovex.services

import android.app.Activity

import androidx.fragment.app.Fragment

import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.fragments.BaseFragment

interface UIComponentService {
    fun <T : Activity>resolveActivity(activityClass: Class<T>): Class<out T>
    fun <T : Fragment>resolveFragment(fragmentClass: Class<T>): Class<out T>
    fun <T : BaseActivity> hooksForActivity(activityClass: Class<T>): ActivityHooks
    fun <T : BaseFragment> hooksForFragment(fragmentClass: Class<T>): FragmentHooks
}
