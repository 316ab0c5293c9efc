/*
 * Base activity for screens that host fragments: onCreate registers lifecycle callbacks on the
 * support fragment manager that forward each fragment event to overridable hooks, then builds the
 * initial fragments only on a fresh start. The most recently resumed fragment is tracked as
 * rootFragment and cleared when that same fragment detaches. Back presses first pop rootFragment's
 * child back stack and only fall through to default handling when it is empty, and the home button
 * reuses that path.
 */
package com.zennovex.zennovex.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zennovex.zennovex.R
import com.zennovex.zennovex.extensions.view.addTopPadding
import timber.log.Timber

abstract class BaseFragmentActivity: BaseActivity() {

    protected var rootFragment: Fragment? = null

    open val rootLayout: View
        get() = findViewById(R.id.root_layout)

    protected val hasChildFragmentInBackStack: Boolean
        get() = rootFragment?.childFragmentManager?.backStackEntryCount ?: 0 > 0

    protected val hasFragmentInBackStack: Boolean
        get() = supportFragmentManager.backStackEntryCount > 0 || hasChildFragmentInBackStack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false makes the callbacks non-recursive, so only fragments added directly to
        // supportFragmentManager reach the hooks, not their nested children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    this@BaseFragmentActivity.onFragmentAttached(f)
                }
                override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
                    onStopFragment(f)
                }
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    onResumeFragment(f)
                }
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    onStartFragment(f)
                }
                override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                    onPauseFragment(f)
                }
                override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                    onDetachFragment(f)
                }
            },
            false
        )
        // On recreation the fragment manager restores its fragments itself, so creating them again
        // would add duplicates.
        if (savedInstanceState == null) {
            createFragments()
        }
    }

    override fun makeRoomForActionBar() {
        rootLayout.addTopPadding(actionBarHeight())
    }

    abstract fun createFragments()

    protected open fun onFragmentAttached(fragment: Fragment) {
        Timber.d("onFragmentAttached: %s", fragment::class.simpleName)
    }

    protected open fun onStartFragment(fragment: Fragment) {
        Timber.d("onStartFragment: %s", fragment::class.simpleName)
    }

    protected open fun onResumeFragment(fragment: Fragment) {
        Timber.d("onResumeFragment: %s", fragment::class.simpleName)
        // Whichever fragment resumed last becomes the one whose child back stack handles back
        // presses.
        rootFragment = fragment
    }

    protected open fun onPauseFragment(fragment: Fragment) {
        Timber.d("onPauseFragment: %s", fragment::class.simpleName)
    }

    protected open fun onStopFragment(fragment: Fragment) {
        Timber.d("onStopFragment: %s", fragment::class.simpleName)
    }

    protected open fun onDetachFragment(fragment: Fragment) {
        Timber.d("onDetachFragment: %s", fragment::class.simpleName)
        // Only the tracked fragment clears the reference, so detaching some other fragment leaves
        // rootFragment intact.
        if (rootFragment == fragment) {
            rootFragment = null
        }
    }

    override fun onBackPressed() {
        // Example: if rootFragment has two child entries, each back press pops one; the third
        // press reaches the activity's default handling.
        if (hasChildFragmentInBackStack) {
            popChildFragmentFromBackStack()
        } else {
            super.onBackPressed()
        }
    }

    protected fun popChildFragmentFromBackStack() {
        rootFragment?.childFragmentManager?.popBackStack()
    }

    override fun onHomePressed() {
        onBackPressed()
    }
}
