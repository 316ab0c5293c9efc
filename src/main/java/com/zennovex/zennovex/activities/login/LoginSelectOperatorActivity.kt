/*
 * The login flow's version of the operator picker: it saves the chosen operator to preferences
 * instead of returning it to a caller, then opens the site list with an enter-from-bottom
 * transition and clears the back stack. The close action goes back to the login screen and also
 * clears the stack.
 */
package com.zennovex.zennovex.activities.login

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.models.Operator
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.Preferences
import com.zennovex.zennovex.utils.Transition
import javax.inject.Inject

open class LoginSelectOperatorActivity : SelectOperatorActivity() {

    @Inject protected lateinit var pref: Preferences

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager
                .title(R.string.activity_login_select_operator_title)
                .elevation(0)
                .menu(R.menu.close)
                .menuItemAction(R.id.action_close) {
                    startActivity(LoginActivity::class) {
                        defaultTransitions()
                        clearStack()
                    }
                }
    }

    override fun onOperatorSelect(operator: Operator) {
        pref.operator = operator
        startActivity(SiteListActivity::class) {
            // The signup extra is added only when isSignUp is non-null, so the site list gets no
            // "signup" extra otherwise.
            isSignUp?.let { putExtra("signup", it) }
            enterTransition(Transition.EnterFromBottom)
            exitTransition(Transition.StayPut)
            clearStack()
        }
    }

}
