/*
 * Shows the failed-login screen, which offers account creation or a way back to login. The create
 * button routes through startSignup, which subclasses may override. The close menu item restarts
 * LoginActivity with the back stack cleared.
 */
package com.zennovex.zennovex.activities.login

import android.os.Bundle
import android.view.View

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView

open class LoginFailedActivity : BaseActivity() {

    override fun createView() {
        setContentView(R.layout.activity_login_failed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user has no session at this point, so this screen opts out of requiring one.
        requiresSession = false
        createAccountButton.setOnClickListener { createAccountClicked() }
    }

    private fun createAccountClicked() {
        startSignup()
    }

    protected open fun startSignup() {
        startActivity(SignupTypeActivity::class)
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        // Elevation 0 removes the action bar shadow, and the close item is wired to its action
        // here.
        abManager.elevation(0).menu(R.menu.close).menuItemAction(R.id.action_close) {
            startActivity(LoginActivity::class) {
                defaultTransitions()
                clearStack()
            }
        }
    }

    /**
     * This is overridden with an empty body, so no space the base class would reserve for the
     * action bar is added.
     */
    override fun makeRoomForActionBar() {}

    private val createAccountButton by bindView<View>(R.id.create_account_button)

}
