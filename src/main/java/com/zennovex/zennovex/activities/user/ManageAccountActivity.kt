/*
 * Account-editing screen for the signed-in user, built on an AccountViewModel that holds the
 * original user and one subject per editable field. onCreate seeds the view model with the session
 * user, and onResume binds every input to its subject in both directions and subscribes to the
 * view model's visibility flags and change state, all tied to the resume/pause lifecycle. The save
 * menu item is shown only while hasChanges is true. Back and home both pass through
 * checkUnsavedChanges, which offers to save or leave. save validates before calling the view model
 * and reports the outcome as a message or error.
 */
package com.zennovex.zennovex.activities.user

import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.kyleduo.switchbutton.SwitchButton
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.view.observeClick
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.ErrorKey
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.showErrorToast
import com.zennovex.zennovex.view_models.twoWayBind
import com.zennovex.zennovex.view_models.user.AccountViewModel
import com.zennovex.zennovex.views.NamedTextInputView
import rx.Observable

class ManageAccountActivity : BaseActivity() {

    /**
     * Shared by every binding below; its field subjects are read as the view's source and written
     * with each user edit.
     */
    override val viewModel = AccountViewModel()

    private val firstName by bindView<NamedTextInputView>(R.id.first_name)
    private val lastName by bindView<NamedTextInputView>(R.id.last_name)
    private val email by bindView<NamedTextInputView>(R.id.email)
    private val phoneNumber by bindView<NamedTextInputView>(R.id.phone_number)
    private val postalCode by bindView<NamedTextInputView>(R.id.zip_code)

    private val companyName by bindView<NamedTextInputView>(R.id.company_name)
    private val businessId by bindView<NamedTextInputView>(R.id.business_id)

    private val billingEmail by bindView<NamedTextInputView>(R.id.billing_email)
    private val receiptDeliveryMethodContainer by bindView<View>(R.id.receipt_delivery_method_container)
    private val emailReceiptsEnabled by bindView<SwitchButton>(R.id.receive_email_receipts)
    private val marketingEnabled by bindView<SwitchButton>(R.id.marketing_enabled)
    private val marketingEnabledContainer by bindView<View>(R.id.marketing_enabled_container)
    private val manageUsersButton by bindView<View>(R.id.manage_users_button)
    private val manageUsersButtonContainer by bindView<View>(R.id.manage_users_button_container)

    override fun createView() {
        setContentView(R.layout.activity_manage_account)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val session = userService.session

        // The user is fed in only when a session exists and onCreateCalled is false; with no
        // session, origUser receives nothing here.
        if (session != null && !onCreateCalled) {
            viewModel.origUser.onNext(session.user)
        }
    }

    override fun onResume() {
        super.onResume()

        // The bindings are rebuilt on every onResume with resumePauseLifeCycle, so each
        // resume/pause cycle gets a fresh set. Each callback writes the edited value back into the
        // subject it reads from.
        viewModel.firstName.twoWayBind(firstName.input, resumePauseLifeCycle) { viewModel.firstName.onNext(it) }
        viewModel.lastName.twoWayBind(lastName.input, resumePauseLifeCycle) { viewModel.lastName.onNext(it) }
        viewModel.email.twoWayBind(email.input, resumePauseLifeCycle) { viewModel.email.onNext(it) }
        viewModel.postalCode.twoWayBind(postalCode.input, resumePauseLifeCycle) { viewModel.postalCode.onNext(it) }
        viewModel.phoneNumber.twoWayBind(phoneNumber.input, resumePauseLifeCycle) { viewModel.phoneNumber.onNext(it) }

        viewModel.companyName.twoWayBind(companyName.input, resumePauseLifeCycle) { viewModel.companyName.onNext(it) }
        viewModel.businessId.twoWayBind(businessId.input, resumePauseLifeCycle) { viewModel.businessId.onNext(it) }

        viewModel.billingEmail.twoWayBind(billingEmail.input, resumePauseLifeCycle) { viewModel.billingEmail.onNext(it) }
        // Switch bindings use the same pattern with boolean subjects instead of text inputs.
        viewModel.emailReceipts.twoWayBind(emailReceiptsEnabled, resumePauseLifeCycle) { viewModel.emailReceipts.onNext(it) }
        viewModel.marketingEnabled.twoWayBind(marketingEnabled, resumePauseLifeCycle) { viewModel.marketingEnabled.onNext(it) }

        // Each hasChanges emission re-evaluates whether the save item is visible.
        viewModel.hasChanges
                .lifeCycleResumePause(this)
                .subscribe {
                    refreshActionBar()
                }

        viewModel.showPostalCode
                .lifeCycleResumePause(this)
                .subscribe { show ->
                    postalCode.visibility = if (show) View.VISIBLE else View.GONE
                }

        // Company name and business ID are always shown or hidden together by a single flag.
        viewModel.showBusinessStuff
                .lifeCycleResumePause(this)
                .subscribe { show ->
                    companyName.visibility = if (show) View.VISIBLE else View.GONE
                    businessId.visibility = if (show) View.VISIBLE else View.GONE
                }

        // One flag controls three views: billing email, the marketing switch row and the
        // manage-users button row.
        viewModel.showCustomerStuff
                .lifeCycleResumePause(this)
                .subscribe { show ->
                    billingEmail.visibility = if (show) View.VISIBLE else View.GONE
                    marketingEnabledContainer.visibility = if (show) View.VISIBLE else View.GONE
                    manageUsersButtonContainer.visibility = if (show) View.VISIBLE else View.GONE
                }

        viewModel.showReceiptDeliveryMethod
                .lifeCycleResumePause(this)
                .subscribe { show ->
                    receiptDeliveryMethodContainer.visibility = if (show) View.VISIBLE else View.GONE
                }

        // Clicks are only observed while the screen is resumed, and each one opens the user list.
        manageUsersButton
                .observeClick()
                .lifeCycleResumePause(this)
                .subscribe {
                    manageUsers()
                }
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)

        // The menu starts with save hidden; refreshActionBar makes it visible once hasChanges
        // emits true.
        abManager
                .title(R.string.activity_manage_account_title)
                .elevation(0)
                .menu(R.menu.save)
                .menuItemAction(R.id.action_save) {
                    save()
                }
                .menuItemVisible(R.id.action_save, false)
                .menuItemAction(android.R.id.home) {
                    checkUnsavedChanges {
                        finish()
                    }
                }
    }

    /**
     * Back follows the same path, so pending edits always trigger the dialog before the screen
     * closes.
     */
    override fun onBackPressed() {
        checkUnsavedChanges {
            super.onBackPressed()
        }
    }

    private fun checkUnsavedChanges(callback: () -> Unit) {
        // The current value is read synchronously; with no changes, the callback runs immediately
        // without a dialog.
        val hasChanges = viewModel.hasChanges.value

        if (hasChanges) {
            DialogBuilder(this)
                    .title(R.string.activity_manage_account_confirm_exit_dialog_title)
                    .content(R.string.activity_manage_account_confirm_exit_dialog_content)
                    .positiveText(R.string.common_save)
                    .negativeText(R.string.common_continue)
                    .asObservable()
                    .flatMap { result ->
                        when (result.action) {
                            // "Save" starts the save and emits false, so the callback does not run
                            // and the screen stays open.
                            DialogAction.POSITIVE -> {
                                save()
                                Observable.just(false)
                            }
                            // "Continue" emits true, which runs the callback and leaves while
                            // discarding the edits; any other result, such as a dismissal, emits
                            // false.
                            DialogAction.NEGATIVE -> Observable.just(true)
                            else -> Observable.just(false)
                        }
                    }
                    .lifeCycleResumePause(this)
                    .subscribe { yes -> if (yes) {
                        callback()
                    }}

        } else {
            callback()
        }
    }

    private fun save() {
        closeKeyboard()

        // Both isValid and isPostalCodeValid must hold. If either fails, no request is made and
        // the postal-code error toast is shown.
        if (viewModel.isValid.value && viewModel.isPostalCodeValid) {
            // A success shows a confirmation message; any Throwable goes to defaultErrorHandler.
            viewModel.save().subscribe ({
                showMessage(R.string.activity_manage_account_update_success)
            }, { e: Throwable ->
                defaultErrorHandler(this, e)
            })
        } else {
            showErrorToast(this, ErrorKey.PostalCode)
        }
    }


    private fun refreshActionBar() {
        // The current hasChanges value decides visibility, so the save item appears exactly while
        // edits exist; refresh then redraws the bar.
        actionBarManager.menuItemVisible(R.id.action_save, viewModel.hasChanges.value)
        actionBarManager.refresh()
    }

    private fun manageUsers() {
        startActivity(UserListActivity::class)
    }
}
