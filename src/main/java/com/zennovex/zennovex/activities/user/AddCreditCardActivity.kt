/*
 * Creates a payment method and closes the screen. onOk asks the CreditCardViewModel to create it
 * and shows a delayed loading dialog while the call runs. On success the activity finishes with
 * RESULT_OK; on error the failure goes to defaultErrorHandler first.
 */
package com.zennovex.zennovex.activities.user

import android.app.Activity
import android.os.Bundle

import com.zennovex.zennovex.R
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.ErrorActionType
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.displayErrorDialog
import com.zennovex.zennovex.view_models.user.CreditCardViewModel

class AddCreditCardActivity : ManageCreditCardActivity() {
    override val viewModel = CreditCardViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hasNextView flag is set to false right after the base setup, so this screen starts
        // without a next step.
        viewModel.hasNextView.onNext(false)
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(R.string.activity_add_credit_card_title)
    }

    override fun onOk() {
        viewModel.createPaymentMethod(this)
                .delayedLoadingDialog(this)
                .subscribe({
                    finish(Activity.RESULT_OK)
                }, {
                    val action = defaultErrorHandler(this, it)
                    // Only an action of type ShowDialog leads to a dialog here. It is shown from a
                    // copy whose assignedErrorMessage is cleared to null.
                    if (action?.type == ErrorActionType.ShowDialog) {
                        displayErrorDialog(this, action.copy(assignedErrorMessage = null))
                    }
                })
    }
}
