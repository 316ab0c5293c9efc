/*
 * Builds the settings screen: a data-bound list of action rows, chosen by configuration flags and
 * the user's admin status, plus a version label and a logout button. createView inflates the
 * layout, adds a divider, fills the version text and appends SettingsItemViewModel rows to
 * vm.items, each holding a click lambda that opens another activity. On every resume the logout
 * button gets its listener and, when chat is supported, the chat row is subscribed to the chat
 * service's readiness and unread count. Logout removes the push token, then logs the user out and
 * restarts at the login screen with the back stack cleared.
 */
package com.zennovex.zennovex.activities.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.activities.booking.BookingListActivity
import com.zennovex.zennovex.activities.login.LoginActivity
import com.zennovex.zennovex.activities.payment.OffersActivity
import com.zennovex.zennovex.activities.user.coupon.SettingsAddCouponActivity
import com.zennovex.zennovex.databinding.ActivitySettingsBinding
import com.zennovex.zennovex.extensions.openUrl
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.react_native.activities.ZendeskChatActivity
import com.zennovex.zennovex.services.ChatService
import com.zennovex.zennovex.services.ChatType
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.services.OperatorService
import com.zennovex.zennovex.services.UserAppService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import javax.inject.Inject
import rx.Observable
import timber.log.Timber

/**
 * Open so subclasses can override the navigation methods and supply logoutListButton.
 */
open class SettingsActivity : BaseActivity() {
    @Inject
    protected lateinit var vm: SettingsViewModel
    @Inject
    protected lateinit var userAppService: UserAppService
    @Inject
    protected lateinit var chatService: ChatService
    @Inject
    protected lateinit var operatorService: OperatorService
    @Inject
    protected lateinit var operatorGroupService: OperatorGroupService
    @Inject
    protected lateinit var config: Configuration


    /**
     * Passed to forResult when starting activities; onActivityResult only reacts to the billing
     * code.
     */
    private val REQUEST_CODE_MANAGE_ACCOUNT = 1
    protected val REQUEST_CODE_MANAGE_BILLING = 2
    protected val REQUEST_CODE_MANAGE_VEHICLES = 3

    /**
     * The first access calls setContentView, so the layout is inflated only when createView first
     * touches binding.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivitySettingsBinding>(this, R.layout.activity_settings) }

    /**
     * Null by default; when a subclass returns a row, initVm appends it last and hides the
     * separate logout button.
     */
    protected open val logoutListButton: SettingsItemViewModel? = null

    /**
     * Read once in initVm, so the billing row reflects the admin status at creation time only.
     */
    private val canManageBilling: Boolean
        get() = userService.isAdmin()

    private val logoutButton by bindView<View>(R.id.logout_button)
    private val versionDetails by bindView<TextView>(R.id.version_details)

    /**
     * A getter, so each access builds a new combined stream. The operator's URL wins unless it is
     * null or blank: operator "" with group "x" yields "x".
     */
    private val termsUrl: Observable<String>
        get() {
            return Observable.combineLatest(
                    operatorService.selectedOperator().map { it?.eulaUrl },
                    operatorGroupService.publicProperties()
                            .map { it.eulaUrl },
                    { a, b -> if (a.isNullOrBlank()) b else a }
            )
        }

    override fun createView() {
        // Touching binding here triggers the lazy setContentView before the other setup steps use
        // the views.
        binding.vm = vm
        initRecyclerView()
        setupVersionDetails()
        initVm()
    }

    private fun setupVersionDetails() {
        // A fixed literal; staging builds append the configured payment provider after " - ".
        val version = "v.1.0.0 (170)"
        if (config.isStaging) {
            versionDetails.text = "$version - ${config.paymentProvider}"
        } else {
            versionDetails.text = version
        }
        versionDetails.visibility = View.VISIBLE
    }

    private fun initRecyclerView() {
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(this@SettingsActivity, R.drawable.list_item_separator)?.let {
                setDrawable(it)
            }
        })
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(R.string.activity_settings_title).elevation(0).menuItemAction(android.R.id.home) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from billing shows a message; other request codes and cancelled
        // results are ignored.
        if (requestCode == REQUEST_CODE_MANAGE_BILLING && resultCode == Activity.RESULT_OK) {
            showMessage(R.string.activity_manage_credit_card_success)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the listener and chat subscriptions are set up again each time
        // the screen comes back.
        logoutButton.setOnClickListener { logout() }
        updateChatButton()
    }

    /**
     * Only initialised when config.chatSupported is true; updateChatButton checks the same flag
     * before touching it, otherwise access would throw.
     */
    private lateinit var chatItemVm: SettingsItemViewModel
    private lateinit var notificationsItemVm: SettingsItemViewModel
    private lateinit var bookingsItemVm: SettingsItemViewModel // Only set when service bookings are supported
    /**
     * The order of the add calls is the order of the rows on screen.
     */
    private fun initVm() {
        with(vm.items) {
            add(SettingsItemViewModel(R.string.activity_settings_manage_account, R.drawable.manage_account) { manageAccount() })
            if (canManageBilling) { // If account has right to manage billing
                add(SettingsItemViewModel(R.string.activity_settings_manage_billing, R.drawable.manage_billing) { manageBilling() })
            }
            add(SettingsItemViewModel(R.string.activity_settings_manage_vehicles, R.drawable.manage_vehicles) { manageVehicles() })
            if (config.chatSupported) {
                // Disabled until the chat SDK reports it is ready
                chatItemVm = SettingsItemViewModel(R.string.activity_settings_chat, R.drawable.chat) { openChat() }
                // Starts disabled; updateChatButton enables it once chatSdkOk emits true.
                chatItemVm.isEnabled.set(false)
                add(chatItemVm)
            }
            if (config.allowAddCoupon) {
                add(SettingsItemViewModel(R.string.activity_settings_add_coupon, R.drawable.add_coupon) { addCoupon() })
            }
            if (config.serviceBookings) {
                bookingsItemVm = SettingsItemViewModel(R.string.activity_settings_show_bookings, R.drawable.calendar) { showBookings()  }
                add(bookingsItemVm)
            }
            if (config.supportNotifications) {
                notificationsItemVm = SettingsItemViewModel(R.string.activity_settings_notifications, R.drawable.settings_notifications) { showNotifications() }
                add(notificationsItemVm)
            }
            if (config.supportPaymentHistory) {
                add(SettingsItemViewModel(R.string.activity_settings_payment_history, R.drawable.ic_payment_history) { showPaymentHistory() })
            }
            if (config.showLoyaltyWash) {
                add(SettingsItemViewModel(R.string.activity_offers_title, R.drawable.free_wash) { showOffers() })
            }
            add(SettingsItemViewModel(R.string.activity_settings_terms_and_conditions, R.drawable.terms_and_conditions) { showTermsAndConditions() })
            // Added after Terms and Conditions, so a subclass's logout row is always the last
            // item.
            logoutListButton?.let {
                add(it)
                this@SettingsActivity.logoutButton.visibility = View.GONE
            }
        }
    }

    private fun showOffers() {
        startActivity(OffersActivity::class)
    }

    private fun manageAccount() {
        startActivity(ManageAccountActivity::class) {
            forResult(REQUEST_CODE_MANAGE_ACCOUNT)
        }
    }

    protected open fun manageBilling() {
        startActivity(ManageBillingActivity::class) {
            forResult(REQUEST_CODE_MANAGE_BILLING)
        }
    }

    protected open fun manageVehicles() {
        startActivity(VehicleListActivity::class) {
            forResult(REQUEST_CODE_MANAGE_VEHICLES)
        }
    }

    private fun openChat() {
        // Chat types other than TWILIO and ZENDESK leave the tap with no effect.
        when (config.supportedChatType) {
            ChatType.TWILIO -> startActivity(ChatActivity::class)
            ChatType.ZENDESK -> startActivity(ZendeskChatActivity::class)
            else -> {}
        }
    }

    private fun showBookings() {
        startActivity(BookingListActivity::class)
    }

    private fun showNotifications() {
        startActivity(NotificationsActivity::class)
    }

    protected open fun showPaymentHistory() {
        startActivity(PaymentHistoryActivity::class)
    }

    private fun showTermsAndConditions() {
        // Subscribes on each tap. combineLatest first emits once both sources have emitted, then
        // again whenever either emits, each time opening the URL or showing an error.
        termsUrl.lifeCycleResumePause(this)
                .subscribe({
                    // A blank result means both the operator's and the group's URL were missing.
                    if (it.isNullOrBlank()) {
                        Timber.e("Terms and conditions URL is null or empty!")
                        showError(R.string.error_generic)
                    } else {
                        openUrl(it)
                    }
                }, {
                    defaultErrorHandler(this, it)
                })
    }

    /**
     * Protected so subclasses, for example through logoutListButton, can start the same logout
     * flow.
     */
    protected fun logout() {
        // The button is disabled while the request is subscribed and re-enabled on unsubscribe, so
        // repeated taps do not start a second logout.
        userAppService.removePushToken(this)
                .lifeCycleCreateDestroy(this)
                .delayedLoadingDialog(this)
                .doOnSubscribe { logoutButton.isEnabled = false }
                .doOnUnsubscribe { logoutButton.isEnabled = true }
                .onErrorReturn {
                    // A failure is logged and replaced by a value, so the subscribe block below
                    // still runs and the user is logged out even if the token was not removed.
                    log("Removing push token failed", it)
                }
                .subscribe {
                    userService.logout()
                    // Cleared so a pending deeplink is not carried into the next session.
                    EntryActivity.clearDeeplink()
                    startActivity(LoginActivity::class) {
                        enterTransition(Transition.EnterFromTop)
                        exitTransition(Transition.StayPut)
                        // Clearing the stack keeps the back button from returning to screens of
                        // the logged-out session.
                        clearStack()
                    }
                }
    }

    private fun updateChatButton() {
        if (config.chatSupported) {
            chatService.chatSdkOk
                    .lifeCycleResumePause(this)
                    .subscribe({
                        // An error from the readiness stream disables the chat row instead of
                        // reporting an error.
                        chatItemVm.isEnabled.set(it)
                    }, {
                        chatItemVm.isEnabled.set(false)
                    })

            chatService.newMessagesCount
                    .lifeCycleResumePause(this)
                    .subscribe({
                        // A count of 1 uses the singular format, 2 or more the plural one, and 0
                        // or a negative count clears the label.
                        if (it == 1L) {
                            chatItemVm.countText.set(getString(R.string.activity_settings_unseen_chat_messages_format, it))
                        } else if (it > 1) {
                            chatItemVm.countText.set(getString(R.string.activity_settings_unseen_chat_messages_format_plural, it))
                        } else {
                            chatItemVm.countText.set("")
                        }
                    }, {
                        defaultErrorHandler(this, it)
                    })
        }
    }

    protected open fun addCoupon() {
        startActivity(SettingsAddCouponActivity::class)
    }

}
