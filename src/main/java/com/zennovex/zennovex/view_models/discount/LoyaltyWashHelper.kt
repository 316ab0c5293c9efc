/*
 * Pulls the loyalty status for one screen from the injected service and copies it into the shared
 * view model's observable fields. A null emission hides the panel and resets the numbers to 0 and
 * the texts to empty strings. The subscription is bound to the activity through
 * lifeCycleResumePause.
 */
package com.zennovex.zennovex.view_models.discount

import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause

import javax.inject.Inject

import timber.log.Timber

class LoyaltyWashHelper @Inject constructor() {
    @Inject protected lateinit var loyaltyWashService: LoyaltyWashService
    @Inject lateinit var loyaltyWashViewModel: LoyaltyWashViewModel

    fun updateLoyaltyWash(activity: BaseActivity, screenContext: ScreenContext) {
        loyaltyWashService.getLoyaltyWashStatus(activity, screenContext)
                .lifeCycleResumePause(activity)
                .subscribe { data ->
                    loyaltyWashViewModel.isVisible.set(data != null)
                    loyaltyWashViewModel.maxProgress.set(data?.maxProgress ?: 0)
                    loyaltyWashViewModel.progress.set(data?.progress ?: 0)
                    // The progress bar shows only while purchases are still required, and a null
                    // status compares false here.
                    loyaltyWashViewModel.showProgress.set(data?.status == LoyaltyWashStatus.RequiresPurchases)
                    loyaltyWashViewModel.headerText.set(data?.header ?: "")
                    loyaltyWashViewModel.infoText.set(data?.info ?: "")
                    // Reads back the text just set, so showInfoText is false both for null data
                    // and for an info text left empty by the service.
                    loyaltyWashViewModel.showInfoText.set(loyaltyWashViewModel.infoText.get()!!.isNotEmpty())
                    Timber.d("Loyalty wash progress: ${data?.progress}/${data?.maxProgress}")
                }
    }
}
