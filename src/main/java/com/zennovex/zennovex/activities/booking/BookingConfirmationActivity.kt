/*
 * Shows a summary of a pending booking, read from the shared booking view model, and submits it
 * when the confirm button is pressed. The detail properties use non-null assertions, so earlier
 * booking stages must have filled them before this screen opens. On success the view model is
 * cleared and the site list opens with the back stack cleared. On failure the button is re-enabled
 * and an error dialog may be shown. Every way out of the screen rewinds the view model one stage
 * first.
 */
package com.zennovex.zennovex.activities.booking

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.models.BookingToAdd
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.ErrorActionType
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.displayErrorDialog

class BookingConfirmationActivity : BookingDetailsActivity() {
    /**
     * Each property is a getter, so every read reflects the current view model state rather than a
     * snapshot taken at creation.
     */
    override val viewModel get() = bookingService.bookingViewModel
    override val bookingProduct get() = viewModel.bookingProduct!!
    override val vehicle get() = viewModel.vehicle
    override val bookingSlot get() = viewModel.bookingServiceTime!!
    override val bookingPickupTime get() = viewModel.bookingPickupTime!!
    override val bookingNotes get() = viewModel.bookingAdditionalInfo

    private val doneButton: View by bindView(R.id.confirm_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buttonContainer.isVisible = true
        subtitle.isVisible = false
        detailHeader.isVisible = true
        actionBarManager.title(viewModel.title)

        doneButton.setOnClickListener {
            // Disabled before the request so repeated taps cannot submit twice; only the error
            // callback turns it back on.
            doneButton.isEnabled = false
            var bookingToAdd = BookingToAdd(
                viewModel.vehicle!!.id!!,
                viewModel.bookingServiceTime!!.start,
                viewModel.bookingPickupTime!!,
                viewModel.bookingServiceTime!!.resourceNumber,
                viewModel.bookingAdditionalInfo
            )
            bookingService
                .addBooking(
                    site!!.id,
                    viewModel.bookingProduct!!.id,
                    bookingToAdd)
                .delayedLoadingDialog(this)
                .lifeCycleCreateDestroy(this)
                .subscribe(
                    {
                        viewModel.clear()
                        startActivity(SiteListActivity::class) {
                            defaultTransitions()
                            clearStack()
                        }
                    },
                    { error ->
                        doneButton.isEnabled = true
                        // Only errors whose action type is ShowDialog get a dialog; a null result
                        // or any other type leaves just the re-enabled button.
                        defaultErrorHandler(this, error)?.let {
                            if (it.type == ErrorActionType.ShowDialog)
                                displayErrorDialog(this, it)
                        }
                    }
                )
        }
    }

    override fun onBackPressed() {
        // Rewinds the stage before leaving, as the toolbar home and close actions also do.
        viewModel.prevStage()
        super.onBackPressed()
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager
            .menu(R.menu.close)
            .menuItemAction(android.R.id.home) {
                viewModel.prevStage()
                finish()
            }
            .menuItemAction(R.id.action_close) {
                viewModel.prevStage()
                // Unlike home, close reports RESULT_OK with a "closed" flag to the caller.
                finish(Activity.RESULT_OK) { putExtra("closed", true) }
            }
    }

    companion object {
        const val EXTRA_OUT_CONFIRMED = "confirmed"
    }
}
