/*
 * Runs one step of a multi-stage booking flow: every stage is its own BookingActivity instance.
 * Each instance reads the current stage from the BookingViewModel held by BookingService and shows
 * the matching selection fragment. When a choice is made, it stores the choice in the model,
 * advances the stage and starts the next activity for result. The activity stack therefore mirrors
 * the stage sequence, so every way of leaving an instance calls prevStage to keep the shared model
 * in step. Close and confirm results travel back down the stack, and each instance finishes with
 * the same extra.
 */
package com.zennovex.zennovex.activities.booking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.view.addTopPadding
import com.zennovex.zennovex.fragments.booking.SelectBaseFragment
import com.zennovex.zennovex.fragments.booking.SelectBookingAdditionalInfoFragment
import com.zennovex.zennovex.fragments.booking.SelectBookingProductFragment
import com.zennovex.zennovex.fragments.booking.SelectBookingTimeslotFragment
import com.zennovex.zennovex.fragments.booking.SelectBookingVehicleFragment
import com.zennovex.zennovex.models.BookableProduct
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.BookingService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.view_models.booking.BookingStage
import com.zennovex.zennovex.view_models.booking.BookingViewModel
import javax.inject.Inject

class BookingActivity : BaseActivity() {
    companion object {
        const val EXTRA_IN_SITE = "site"
        /**
         * Result extra set to true when the user closes the flow; each earlier stage sees it and
         * finishes too, so the whole stack unwinds.
         */
        const val EXTRA_OUT_CLOSED= "closed"
    }

    @Inject protected lateinit var bookingService: BookingService

    private val REQUEST_CODE_BOOKING_STAGE : Int = 1

    /**
     * Required on every stage. It is passed on as-is to the next BookingActivity and as a copy to
     * BookingConfirmationActivity.
     */
    @IntentExtra(EXTRA_IN_SITE, required = true) @Persistent
    protected val site: Site = Site()

    private val doneButton: View by bindView(R.id.button_done)
    private val subtitle: TextView by bindView(R.id.subtitle)

    /**
     * Read through bookingService, so every stage instance works on the same model, and stage
     * state outlives any one activity.
     */
    override val viewModel : BookingViewModel
        get() = bookingService.bookingViewModel

    override fun createView() {
        setContentView(R.layout.activity_booking_select_any)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the VEHICLE stage clears the model, so a new booking never starts with choices left
        // from an earlier flow.
        if (viewModel.currentStage == BookingStage.VEHICLE) {
            viewModel.clear()
        }

        actionBarManager.title(viewModel.title)

        val fragment: SelectBaseFragment<*>? = when (viewModel.currentStage) {
            BookingStage.VEHICLE -> insertFragmentIfNotExists(R.id.selection_container, SelectBookingVehicleFragment::class)
            BookingStage.PRODUCT -> insertFragmentIfNotExists(R.id.selection_container, SelectBookingProductFragment::class)
            BookingStage.RESERVATION_TIME -> insertFragmentIfNotExists(R.id.selection_container, SelectBookingTimeslotFragment::class)
            // This stage reads the product, vehicle and timeslot chosen in earlier stages, and the
            // !! assumes those stages stored them.
            BookingStage.ADDITIONAL_DETAILS -> insertFragmentIfNotExists(R.id.selection_container, SelectBookingAdditionalInfoFragment::class, {
                it.serviceName = viewModel.bookingProduct!!.product.name ?: ""
                it.vehicleLicensePlate = viewModel.vehicle!!.licensePlate
                it.bookingTimeslot = viewModel.bookingServiceTime!!
            })
            else -> null
        }

        // The product list needs the site and the chosen vehicle id, and the timeslot list needs
        // the site and the chosen product id.
        when (viewModel.currentStage) {
            BookingStage.PRODUCT -> {
                (fragment as SelectBookingProductFragment).siteId = site.id
                fragment.vehicleId = viewModel.vehicle!!.id!!
            }
            BookingStage.RESERVATION_TIME -> {
                (fragment as SelectBookingTimeslotFragment).siteId = site.id
                fragment.bookingProductId = viewModel.bookingProduct!!.id
            }
            else -> {}
        }

        // The done button's enabled state follows the fragment's validity stream, tied to this
        // activity's resume/pause.
        fragment!!.isSelectionValidObs()

                .lifeCycleResumePause(this)
                .subscribe { doneButton.isEnabled = it }

        // Only true emissions act. For the three list stages, a single tap stores the choice and
        // advances; ADDITIONAL_DETAILS is handled by the done button instead.
        fragment.isItemClickedObs()
                .filter { it == true }
                .subscribe {
                    when (viewModel.currentStage) {
                        BookingStage.VEHICLE -> {
                            viewModel.vehicle = (fragment as SelectBookingVehicleFragment).getSelectedItem() as Vehicle
                            navigateToNextView()
                        }
                        BookingStage.PRODUCT -> {
                            viewModel.bookingProduct = (fragment as SelectBookingProductFragment).getSelectedItem() as BookableProduct
                            navigateToNextView()
                        }
                        BookingStage.RESERVATION_TIME -> {
                            viewModel.bookingServiceTime = (fragment as SelectBookingTimeslotFragment).getSelectedItem()
                            navigateToNextView()
                        }
                        else -> {}
                    }
                }

        subtitle.text = viewModel.subtitle
        // A null or blank subtitle hides the view rather than leaving empty space.
        subtitle.visibility = if (subtitle.text.isNullOrBlank()) View.GONE else View.VISIBLE



        // The button is visible only at ADDITIONAL_DETAILS, because the list stages advance on
        // tap.
        doneButton.visibility = if (viewModel.currentStage != BookingStage.ADDITIONAL_DETAILS) View.GONE else View.VISIBLE
        // At ADDITIONAL_DETAILS, the pickup time and user text are copied into the model before
        // advancing.
        doneButton.setOnClickListener { view ->
            when (viewModel.currentStage) {
                BookingStage.ADDITIONAL_DETAILS -> {
                    val info = fragment.getSelectedItem() as SelectBookingAdditionalInfoFragment.AdditionalInfo
                    viewModel.bookingPickupTime = info.pickupTime
                    viewModel.bookingAdditionalInfo = info.userText
                }
                else -> {}
            }
            navigateToNextView()
        }
    }

    /**
     * The stage is advanced first, and the new stage then picks the target. CONFIRMATION opens the
     * confirmation screen; any other stage opens a new BookingActivity, which renders that stage
     * in onCreate. Both use the same request code that onActivityResult checks.
     */
    private fun navigateToNextView() {
        viewModel.nextStage()
        when (viewModel.currentStage) {
            BookingStage.CONFIRMATION -> {
                startActivity(BookingConfirmationActivity::class) {
                    forResult(REQUEST_CODE_BOOKING_STAGE)
                    putObjectExtra(EXTRA_IN_SITE, site.copy())
                }
            }
            else -> {
                startActivity(BookingActivity::class) {
                    forResult(REQUEST_CODE_BOOKING_STAGE)
                    putObjectExtra(EXTRA_IN_SITE, site)
                }
            }
        }
    }

    /**
     * The model steps back before finishing, so the previous instance again matches the model's
     * stage.
     */
    override fun onBackPressed() {
        viewModel.prevStage()
        super.onBackPressed()
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager
            .elevation(0)
            .menu(R.menu.close)
            .menuItemAction(android.R.id.home) {
                // Home finishes without a result, so the previous stage stays shown.
                viewModel.prevStage()
                finish()
            }
            .menuItemAction(R.id.action_close) {
                // Close finishes with RESULT_OK and closed=true, so the previous instance finishes
                // as well.
                viewModel.prevStage()
                finish(Activity.RESULT_OK) {
                    putExtra(EXTRA_OUT_CLOSED, true)
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, such as a child stage left with back, leaves this
        // instance on screen.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            REQUEST_CODE_BOOKING_STAGE -> {
                // This instance is leaving too, so the model steps back once more and the closed
                // flag is passed further down.
                if (data != null && data.getBooleanExtra(EXTRA_OUT_CLOSED, false)) {
                    viewModel.prevStage()

                    // Close this activity too
                    finish(Activity.RESULT_OK) {
                        putExtra(EXTRA_OUT_CLOSED, true)
                    }

                } else if (data != null && data.getBooleanExtra("confirmed", false)) {
                    // Close this activity too
                    finish(Activity.RESULT_OK) {
                        // A confirmed booking unwinds the stack without calling prevStage.
                        putExtra("confirmed", true)
                    }
                }
            }
        }
    }

    override fun makeRoomForActionBar() {
        // The root view is padded by the action bar height so content starts below the bar.
        findViewById<View>(R.id.root_view).addTopPadding(actionBarHeight())
    }
}
