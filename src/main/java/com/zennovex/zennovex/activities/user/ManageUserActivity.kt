/*
 * Screen for creating a user, or for viewing and removing an existing one; whether the launching
 * intent carries a user decides which. UserViewModel holds the four field values and isEditMode.
 * onCreate seeds them, and onResume binds the inputs and switches the UI by mode and validity. The
 * done button then runs the view model's create call, or the remove menu action runs its remove
 * call, and the screen finishes with the resulting user as an extra.
 */
package com.zennovex.zennovex.activities.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.extensions.intent.getObjectExtra
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.view.observeClick
import com.zennovex.zennovex.models.User
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.view_models.twoWayBind
import com.zennovex.zennovex.view_models.user.UserViewModel
import com.zennovex.zennovex.views.NamedTextInputView

class ManageUserActivity : BaseActivity() {

    companion object {
        const val EXTRA_IN_USER = "user"
        const val EXTRA_OUT_DELETED_USER = "deletedUser"
        const val EXTRA_OUT_CREATED_USER = "createdUser"
    }

    override val viewModel = UserViewModel()
    override fun createView() {
        setContentView(R.layout.activity_manage_user)
    }

    private val titleView by bindView<TextView>(R.id.title)
    private val firstName by bindView<NamedTextInputView>(R.id.first_name)
    private val lastName by bindView<NamedTextInputView>(R.id.last_name)
    private val email by bindView<NamedTextInputView>(R.id.email)
    private val phoneNumber by bindView<NamedTextInputView>(R.id.phone_number)
    private val doneButton by bindView<View>(R.id.done_button)

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        // The title and the remove item's visibility read isEditMode.value, so the mode must
        // already hold a value when this runs; save is always hidden because creation uses the
        // done button.
        abManager
                .title(if (viewModel.isEditMode.value) R.string.activity_manage_user_title else R.string.activity_create_user_title)

                .menu(R.menu.save_remove)
                .menuItemAction(R.id.action_remove) { removeUser() }
                .menuItemVisible(R.id.action_remove, viewModel.isEditMode.value)
                .menuItemVisible(R.id.action_save, false)

                .elevation(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The mode is pushed before super.onCreate so that isEditMode already has a value for any
        // setup the base class performs, such as the action bar reads above.
        if (intent.hasExtra(EXTRA_IN_USER)) {
            viewModel.setUser(intent.getObjectExtra(EXTRA_IN_USER, User::class))
            viewModel.isEditMode.onNext(true)
        } else {
            viewModel.isEditMode.onNext(false)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Bindings are rebuilt on every resume against resumePauseLifeCycle, and each lambda
        // writes edits from the input back into the view model.
        viewModel.firstName.twoWayBind(firstName.input, resumePauseLifeCycle) { viewModel.firstName.onNext(it) }
        viewModel.lastName.twoWayBind(lastName.input, resumePauseLifeCycle) { viewModel.lastName.onNext(it) }
        viewModel.email.twoWayBind(email.input, resumePauseLifeCycle) { viewModel.email.onNext(it) }
        viewModel.phoneNumber.twoWayBind(phoneNumber.input, resumePauseLifeCycle) { viewModel.phoneNumber.onNext(it) }

        // Edit mode is read-only here: true disables all four inputs, hides the done button while
        // keeping its space (INVISIBLE) and removes the title (GONE).
        viewModel.isEditMode.lifeCycleResumePause(this).subscribe {
            firstName.input.isEnabled = !it
            lastName.input.isEnabled = !it
            email.input.isEnabled = !it
            phoneNumber.input.isEnabled = !it
            doneButton.visibility = if (it) View.INVISIBLE else View.VISIBLE
            titleView.visibility = if (it) View.GONE else View.VISIBLE
        }

        viewModel.isValid.lifeCycleResumePause(this).subscribe {
            doneButton.isEnabled = it
        }
        doneButton.observeClick().lifeCycleResumePause(this).subscribe { createUser() }
    }

    /**
     * On success this finishes with RESULT_OK and the created user under EXTRA_OUT_CREATED_USER;
     * on failure defaultErrorHandler gets the error and the screen stays open.
     */
    private fun createUser() {
        viewModel.createUser()
                .delayedLoadingDialog(this)
                .subscribe({ user -> finish(RESULT_OK) { putObjectExtra(EXTRA_OUT_CREATED_USER, user) } },
                        { defaultErrorHandler(this, it) })
    }

    private fun removeUser() {
        // The user is captured before the dialog, so its name fills the confirmation text and the
        // same object is returned as the deleted user.
        val user = viewModel.getUser()
        val dialog = DialogBuilder(this)
                .title(R.string.activity_manage_user_remove_confirm_title)
                .content(R.string.activity_manage_user_remove_confirm_content_format, user.fullName)
                .positiveText(R.string.common_ok)
                .negativeText(R.string.common_cancel)

        // Only an OK tap passes the filter and triggers removal, and cancel ends silently; success
        // finishes with RESULT_OK and the removed user under EXTRA_OUT_DELETED_USER.
        dialog.asObservable()
                .filter { it.isPositiveAction }
                .flatMap { viewModel.removeUser().delayedLoadingDialog(this) }
                .lifeCycleResumePause(this)
                .subscribe({ finish(RESULT_OK) { putObjectExtra(EXTRA_OUT_DELETED_USER, user) } },
                        { defaultErrorHandler(this, it) })
    }
}
