/*
 * Hosts the React Native site list at the "SiteListView" route without requiring a session.
 * Sites-bridge events map to native actions: back, settings menu, return to login, logout and
 * chat. Card-token requests from the payment-method bridge are handled as in the signup screen,
 * each settling its own promise. openChat picks the chat screen from the injected configuration's
 * supportedChatType.
 */
package com.zennovex.zennovex.react_native.activities

import android.os.Bundle

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.activities.login.LoginActivity
import com.zennovex.zennovex.activities.user.ChatActivity
import com.zennovex.zennovex.activities.user.SettingsActivity
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.react_native.bridges.ReactNativeBridges
import com.zennovex.zennovex.react_native.extensions.toReact
import com.zennovex.zennovex.services.ChatType
import com.zennovex.zennovex.services.PaymentMethodService
import com.zennovex.zennovex.services.SiteService

import javax.inject.Inject

import timber.log.Timber

class SitesActivity : ReactNativeActivityBase() {

    @Inject
    protected lateinit var config: Configuration

    @Inject
    protected lateinit var paymentMethodService: PaymentMethodService

    @Inject
    protected lateinit var siteService: SiteService

    override fun getInitialRouteName(): String? = "SiteListView"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate, so the base class's onCreate already sees it as false.
        requiresSession = false
        super.onCreate(savedInstanceState)
    }

    override fun initBridges(bridges: ReactNativeBridges) {
        val sitesBridge = bridges.sitesBridge
        sitesBridge
                .onGoBack
                .lifeCycleCreateDestroy(this)
                .subscribe { onBackPressed() }
        sitesBridge
                .onOpenMenu
                .lifeCycleCreateDestroy(this)
                .subscribe { startActivity(SettingsActivity::class) }

        sitesBridge
                .onReturnToLogin
                .lifeCycleCreateDestroy(this)
                .subscribe { returnToLogin() }
        sitesBridge
                .onLogout
                .lifeCycleCreateDestroy(this)
                .subscribe { logout() }
        sitesBridge
                .onOpenChat
                .lifeCycleCreateDestroy(this)
                .subscribe { openChat() }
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
                                return@onErrorReturn it.result.reject(t)
                            }
                }
                .subscribe({
                }, {
                    // Reached only by errors outside the per-request handler; onNext does nothing
                    // since each promise is already settled.
                    Timber.e(it)
                })
    }

    private fun returnToLogin() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so LoginActivity starts without the site screens behind it.
        finishAffinity()
        startActivity(LoginActivity::class)
    }

    private fun logout() {
        userService.logout()
        startActivity(EntryActivity::class)
    }

    private fun openChat() {
        // TWILIO opens the native ChatActivity and ZENDESK the React Native chat screen; any other
        // value leaves the request ignored.
        when (config.supportedChatType) {
            ChatType.TWILIO -> {
                startActivity(ChatActivity::class)
            }
            ChatType.ZENDESK -> {
                startActivity(ZendeskChatActivity::class)
            }
            else -> {
            }
        }
    }

}
