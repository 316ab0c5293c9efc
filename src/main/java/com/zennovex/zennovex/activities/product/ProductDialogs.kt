/*
 * Builds two yes/no confirmation dialogs: one for a change to pay-as-you-go and one for cancelling
 * a subscription. Each is returned as an Observable of Boolean, which is true when the user picks
 * the positive button.
 */
package com.zennovex.zennovex.activities.product

import android.content.Context
import com.zennovex.zennovex.R
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import rx.Observable

class ProductDialogs(private val context: Context) {

    fun confirmChangeToPayg(): Observable<Boolean> {
        val dialog = DialogBuilder(context)
                .title(R.string.activity_manage_subscription_convert_to_payg_title)
                .content(R.string.activity_manage_subscription_change_to_payg_message)
                .positiveText(R.string.activity_manage_subscription_convert_to_payg_ok)
                .negativeText(R.string.common_no_thanks)
        // Each dialog result maps to isPositiveAction, so choosing the negative button gives
        // false.
        return dialog.asObservable().map { it.isPositiveAction }
    }

    fun confirmSubscriptionCancel(): Observable<Boolean> {
        val dialog = DialogBuilder(context)
                .title(R.string.activity_remove_vehicle_confirm_dialog_title)
                .content(R.string.activity_remove_vehicle_confirm_dialog_content)
                .positiveText(R.string.common_yes)
                .negativeText(R.string.common_no_thanks)
        return dialog.asObservable().map { it.isPositiveAction }
    }
}
