/*
 * Collects a login code typed by the user, sends it through the view model, and then opens either
 * operator selection or the site list. onCreate copies the intent's login token into the view
 * model and picks the SMS or the default instructions. onResume binds the code field both ways and
 * wires the submit triggers to the resume/pause lifecycle, so they are rebuilt on every resume.
 * After a successful login, the screen checks whether an operator must still be chosen. A 401
 * response shows a code-specific error.
 */
package com.zennovex.zennovex.activities.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.textView.observeImeAction
import com.zennovex.zennovex.extensions.view.observeClick
import com.zennovex.zennovex.models.LoginToken
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.services.OperatorService
import com.zennovex.zennovex.utils.Preferences
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.view_models.login.EnterLoginCodeViewModel
import com.zennovex.zennovex.view_models.twoWayBind

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.HttpException

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

open class EnterLoginCodeActivity : BaseActivity() {
	companion object {
		const val EXTRA_IN_LOGIN_TOKEN = "loginToken"
	}

	@Inject protected lateinit var operatorService: OperatorService
	@Inject protected lateinit var config: Configuration
	@Inject protected lateinit var pref: Preferences

	/**
	 * Stays null when the extra is absent, and onCreate then leaves the view model's own token in
	 * place.
	 */
	@IntentExtra(EXTRA_IN_LOGIN_TOKEN)
	private var loginToken: LoginToken? = null

	override val viewModel: EnterLoginCodeViewModel = EnterLoginCodeViewModel()

	private val code: EditText by bindView(R.id.code)
	private val doneButton: View by bindView(R.id.done_button)
	private val instructions: TextView by bindView(R.id.instructions)

	override fun createView() {
		setContentView(R.layout.activity_enter_login_code)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		requiresSession = false
		loginToken?.let { viewModel.loginToken = it }

		// Reads the view model's token after the copy above, so a token passed in the intent
		// decides which message is shown.
		instructions.text = if (viewModel.loginToken.codeSentBySms) {
			getString(R.string.activity_enter_login_code_message_sms)
		} else {
			getString(R.string.activity_enter_login_code_message)
		}
	}

	override fun onResume() {
		super.onResume()

		viewModel.code.twoWayBind(code, resumePauseLifeCycle) { viewModel.code.onNext(it) }

		//--------------------------------------------------------------------------------------
		// Submit the form when the code is done.
		//--------------------------------------------------------------------------------------
		val canSubmit = Observable.combineLatest(viewModel.code, viewModel.loading) { code, loading ->
			!code.isBlank() && !loading
		}

		// subscribe to it and set isEnabled
		canSubmit.lifeCycleResumePause(this).subscribe { doneButton.isEnabled = it }
		// throttleFirst keeps the first trigger and drops any other within two seconds, so an IME
		// action at 0s and a tap at 1.5s send one login.
		Observable.merge(code.observeImeAction(), doneButton.observeClick())
				.lifeCycleResumePause(this)
				.throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
				.subscribe {
					closeKeyboard()
					login()
				}
	}

	private fun login() {
		// The loading dialog wraps the request, and any failure of the call goes to onLoginError.
		viewModel.login().delayedLoadingDialog(this).subscribe({
			onLoginSuccess()
		}, {
			onLoginError(it)
		})
	}

	/**
	 * Operator selection comes first when it is required. Otherwise the site list enters from the
	 * bottom and clears the stack, so pressing back does not return to the login screens.
	 */
	protected open fun onLoginSuccess() {
		val operatorRequired = isOperatorSelectionRequired()
		operatorRequired.delayedLoadingDialog(this).subscribe({
			if (it) {
				startActivity(LoginSelectOperatorActivity::class)
			} else {
				startActivity(SiteListActivity::class) {
					enterTransition(Transition.EnterFromBottom)
					exitTransition(Transition.StayPut)
					clearStack()
				}
			}
		}, {
			defaultErrorHandler(this, it)
		})
	}

	/**
	 * Only the first selected-operator emission is used, and a null operator means selection is
	 * needed. When the configuration does not require an operator, false is emitted at once.
	 */
	private fun isOperatorSelectionRequired(): Observable<Boolean> {
		if (config.operatorRequired) {
			return operatorService.selectedOperator()
					.take(1)
					.map { it == null }
		}
		return Observable.just(false)
	}

	protected open fun onLoginError(error: Throwable) {
		// A 401 is reported as a wrong code, and every other error goes to the default handler.
		if (error is HttpException && error.code() == 401) {
			showError(R.string.activity_enter_login_code_error)
		} else {
			defaultErrorHandler(this, error)
		}
	}
}
