/*
 * Pushes page-indicator state into the activity's action bar and refreshes it, with the
 * subscription scoped by lifeCycleResumePause; nothing happens without an indicator.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause

fun UiFlowViewModels.bindPageIndicator(activity: BaseActivity) {
    pageIndicatorViewModel?.state?.obs?.lifeCycleResumePause(activity)?.subscribe {
        val actionBarManager = activity.actionBarManager
        actionBarManager.pageIndicator(it)
        actionBarManager.refresh()
    }
}
