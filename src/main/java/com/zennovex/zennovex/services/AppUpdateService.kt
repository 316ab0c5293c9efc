/*
 * Exposes whether an app update is available, and a lifecycle-bound call that checks for one.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.utils.ObservableLifeCycle
import rx.Observable

interface AppUpdateService {
    val appUpdateAvailable: Observable<Boolean>
    fun checkForAppUpdates(lifeCycle: ObservableLifeCycle)
}
