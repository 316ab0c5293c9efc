/*
 * Hosts the React Native signup flow at the "LoginView" route without requiring a session, and
 * turns bridge events into native actions. initBridges subscribes to the signup, sites and
 * payment-method bridges. Go-back, try-demo and logout events call native navigation. Login events
 * run userService.loginWithTokens and reopen EntryActivity on a cleared stack. Card-token requests
 * are answered through each event's own result promise. Each stream passes through
 * lifeCycleCreateDestroy(this) before it is subscribed.
 */
package com.zennovex.zennovex.react_native.activities

import android.os.Bundle

import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.activities.login.LoginSelectOperatorActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.react_native.bridges.ReactNativeBridges
import com.zennovex.zennovex.react_native.extensions.toReact
import com.zennovex.zennovex.services.PaymentMethodService
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.defaultErrorHandler

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

class SignupActivity : ReactNativeActivityBase() {

    @Inject
    protected lateinit var paymentMethodService: PaymentMethodService

    override fun getInitialRouteName(): String? = "LoginView"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already false while the base class's onCreate
        // runs.
        requiresSession = false
        super.onCreate(savedInstanceState)
    }

    override fun initBridges(bridges: ReactNativeBridges) {
        val signupBridge = bridges.signupBridge
        signupBridge.onGoBack
                .lifeCycleCreateDestroy(this)
                .subscribe { onBackPressed() }

        signupBridge.onTryDemo
                .lifeCycleCreateDestroy(this)
                .subscribe { tryWithoutLoggingIn() }

        bridges.signupBridge.onLogin
                .lifeCycleCreateDestroy(this)
                .flatMap {
                    // Each login event is flatMapped, so several quick logins can run at once and
                    // each success starts EntryActivity. A failed login shows its error and ends
                    // only its own request, so later logins still reach this subscription.
                    userService.loginWithTokens(it)
                            .onErrorResumeNext { t ->
                                defaultErrorHandler(this, t)
                                Observable.empty()
                            }
                }
                .subscribe {
                    // Reached once per successful login. The "rebootFromDeeplink" extra is set to
                    // true and clearStack is requested, so EntryActivity starts a cleared stack
                    // rather than opening above this screen.
                    startActivity(EntryActivity::class) {
                        putExtra("rebootFromDeeplink", true)
                        enterTransition(Transition.EnterFromBottom)
                        exitTransition(Transition.StayPut)
                        clearStack()
                    }
                }
        val sitesBridge = bridges.sitesBridge

        sitesBridge
                .onLogout
                .lifeCycleCreateDestroy(this)
                .subscribe { logout() }

        bridges.paymentMethodBridge
                .onCreatePaymentMethodToken
                .lifeCycleCreateDestroy(this)
                .flatMap { it ->
                    paymentMethodService
                            .createStripePaymentMethodToken(it.creditCard, this)
                            .map { token ->
                                it.result.resolve(
                                        mapOf("stripeToken" to token)
                                                .toReact()
                                )
                            }
                            .onErrorReturn { t: Throwable ->
                                Timber.e(t)
                                // Returning the reject result as an item, rather than passing the
                                // error on, keeps the outer stream subscribed for later token
                                // requests.
                                return@onErrorReturn it.result.reject(t)
                            }
                }
                .subscribe({
                }, {
                    // Only errors that escape the per-request handling arrive here; items are
                    // ignored because each promise is already settled.
                    Timber.e(it)
                })
    }

    private fun tryWithoutLoggingIn() {
        // Both branches pass "signup" = true and enter from the bottom. When
        // configuration.operatorRequired is true, LoginSelectOperatorActivity opens; otherwise
        // SiteListActivity does.
        if (configuration.operatorRequired) {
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

    private fun logout() {
        userService.logout()
        startActivity(EntryActivity::class)
    }

}
