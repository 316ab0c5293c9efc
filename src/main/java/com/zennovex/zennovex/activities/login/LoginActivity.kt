/*
 * Drives the email login screen. The username field is two-way bound to the view model, and each
 * onResume wires subscriptions that enable the buttons, request a login code and show or hide the
 * guest entry. A code request goes through the view model behind a delayed loading dialog. Success
 * opens the code-entry screen with the returned token, an HTTP 400 leads into signup, and any
 * other error goes to the default handler. Subscriptions are wrapped with lifeCycleResumePause and
 * are set up again on every resume.
 */
package com.zennovex.zennovex.activities.login

import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.textView.observeImeAction
import com.zennovex.zennovex.extensions.view.observeClick
import com.zennovex.zennovex.models.LoginToken
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.utils.StringUtils
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.bindOptionalView
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.view_models.login.LoginViewModel
import com.zennovex.zennovex.view_models.twoWayBind

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.HttpException

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

open class LoginActivity : BaseActivity() {

    @Inject protected lateinit var config: Configuration
    @Inject protected lateinit var signupService: SignupService

    override val viewModel = LoginViewModel()

    override fun createView() {
        setContentView(R.layout.activity_login)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate so this screen opts out of requiring a session, since the user
        // has not logged in yet.
        requiresSession = false
        backTransitions.exit(Transition.Default).enter(Transition.Default)
    }

    override fun onResume() {
        super.onResume()
        // Edits in the field are pushed back into viewModel.username, so the validation and the
        // request below always read the latest text.
        viewModel.username.twoWayBind(username, resumePauseLifeCycle) { viewModel.username.onNext(it) }

        // setup enable/disable of done button
        val enableDoneButton = Observable.combineLatest(
                viewModel.username,
                viewModel.loading,
                { u, l -> StringUtils.isValidEmail(u) && !l }
        )
        // The buttons are enabled only while the text is a valid email and no request is loading,
        // so a valid email during a pending request still gives false.
        enableDoneButton.lifeCycleResumePause(this)
                .subscribe {
                    doneButton.isEnabled = it
                    // This button comes from an optional binding and may be missing from the
                    // layout, so it is updated null-safely.
                    createAccountButton?.isEnabled = it
                }

        // handle clicking done button or Enter on the keyboard
        Observable.merge(username.observeImeAction(), doneButton.observeClick())
                .throttleFirst(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .lifeCycleResumePause(this)
                .subscribe {
                    // throttleFirst lets only the first IME action or click through in each 1500
                    // ms window, so a double tap or Enter plus a click sends one request.
                    closeKeyboard()
                    // Passing false means a 400 response goes to launchSignupFlow instead of
                    // straight to signup.
                    requestLoginCode(false)
                }

        // handle create account button
        createAccountButton?.run {
            // This uses the same 1500 ms throttle, but passes true so a 400 response opens
            // SignupTypeActivity directly.
            observeClick()
                    .throttleFirst(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .lifeCycleResumePause(this@LoginActivity)
                    .subscribe {
                        closeKeyboard()
                        requestLoginCode(true)
                    }
        }

        // handle and show/hide try without signing in button
        tryWithoutLoggingInButton.observeClick().lifeCycleResumePause(this).subscribe {
            tryWithoutLoggingIn()
        }
        // The button is shown when the flag is true and removed from layout with GONE otherwise.
        viewModel.allowTryWithoutSignIn
                .subscribe { tryWithoutLoggingInButton.visibility = if (it) View.VISIBLE else View.GONE }

        // This runs on every resume, so the signup models are cleared each time this screen
        // returns to the front.
        signupService.clearModels()
    }

    private fun requestLoginCode(skipFailView: Boolean) {
        val email = viewModel.username.value
        // The IME action path is not gated by the done button's enabled state, so the email is
        // checked again here, and invalid input does nothing.
        if (!StringUtils.isValidEmail(email)) return
        viewModel
                .requestLoginCode()
                .delayedLoadingDialog(this)
                .subscribe(
                        { requestLoginCodeSuccess(it) },
                        { requestLoginCodeError(it, skipFailView) })
    }

    private fun requestLoginCodeSuccess(loginToken: LoginToken) {
        // The token is passed as an object extra under "loginToken" for the code-entry screen to
        // read.
        startActivity(EnterLoginCodeActivity::class) {
            putObjectExtra("loginToken", loginToken)
        }
    }

    private fun requestLoginCodeError(error: Throwable, skipFailView: Boolean) {
        // With skipFailView true (from the create account button) the user goes straight to the
        // signup type screen. With false, the overridable launchSignupFlow runs instead. Other
        // HTTP codes and non-HTTP errors fall through to defaultErrorHandler.
        if (error is HttpException && error.code() == 400) {
            // Launch signup flow on 400.
            if (skipFailView) {
                startActivity(SignupTypeActivity::class)
            } else {
                launchSignupFlow()
            }
        } else {
            defaultErrorHandler(this, error)
        }
    }

    private fun tryWithoutLoggingIn() {
        // When an operator is required, guest entry picks one first. Otherwise it goes straight to
        // the site list. Both routes slide in from the bottom and carry "signup" = true.
        if (config.operatorRequired) {
            startActivity(LoginSelectOperatorActivity::class) {
                enterTransition(Transition.EnterFromBottom)
                exitTransition(Transition.StayPut)
                putExtra("signup", true)
            }
        } else {
            startActivity(SiteListActivity::class) {
                enterTransition(Transition.EnterFromBottom)
                exitTransition(Transition.StayPut)
                putExtra("signup", true)
            }
        }
    }

    /**
     * This is an open hook that opens LoginFailedActivity by default, and subclasses can override
     * it to change where a failed lookup leads.
     */
    protected open fun launchSignupFlow() {
        startActivity(LoginFailedActivity::class)
    }

    // -------------------------------------------------------------------------------------------
    // View
    // -------------------------------------------------------------------------------------------

    private val username by bindView<EditText>(R.id.username)
    private val doneButton by bindView<View>(R.id.done_button)
    private val createAccountButton by bindOptionalView<View>(R.id.create_account_button)
    private val tryWithoutLoggingInButton by bindView<View>(R.id.try_without_logging_in_button)

}
