/*
 * Cancels signup after the user confirms. A close/cancel dialog becomes an Observable<Boolean>,
 * and a positive answer returns the user to LoginActivity with the back stack cleared.
 */
package com.zennovex.zennovex.activities.login

import android.content.Context
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import rx.Observable

object SignupHelper {

    /**
     * A negative answer is filtered out. doBefore runs only after confirmation, before
     * LoginActivity starts.
     */
    fun cancelSignup(activity: BaseActivity, doBefore: (() -> Unit)? = null) {
        confirmSignupCancel(activity).lifeCycleResumePause(activity).filter { it }.subscribe {
            doBefore?.invoke()
            activity.startActivity(LoginActivity::class) {
                defaultTransitions()
                clearStack()
            }
        }
    }

    /**
     * Emits true only for the positive (close) button.
     */
    private fun confirmSignupCancel(context: Context): Observable<Boolean> =
            DialogBuilder(context)
                    .title(R.string.signup_cancel_dialog_title)
                    .content(R.string.signup_cancel_dialog_message)
                    .positiveText(R.string.common_close)
                    .negativeText(R.string.common_cancel)
                    .asObservable()
                    .map { it.isPositiveAction }
}
