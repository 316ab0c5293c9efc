/*
 * Shows the user's bookings by hosting a SelectUserBookingFragment in a shared selection layout,
 * and opens BookingDetailsActivity for the booking the user picks. onCreate adds the fragment only
 * if the container lacks it, then subscribes to its click stream. Each true emission reads the
 * fragment's selected item and passes a copy of it as the "booking" extra.
 */
package com.zennovex.zennovex.activities.booking

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.fragments.booking.SelectUserBookingFragment
import com.zennovex.zennovex.models.Booking
import com.zennovex.zennovex.services.BookingService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import javax.inject.Inject

class BookingListActivity : BaseActivity() {

    @Inject
    protected lateinit var bookingService: BookingService

    private val doneButton by bindView<View>(R.id.button_done)
    private val subtitle by bindView<TextView>(R.id.subtitle)

    override fun createView() {
        setContentView(R.layout.activity_booking_select_any)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's subtitle and done button are not used on this screen, so both are hidden.
        subtitle.visibility = View.GONE
        doneButton.visibility = View.GONE
        // The container is assumed to hold a SelectUserBookingFragment. Only true click emissions
        // open the details screen.
        val fragment = insertFragmentIfNotExists(R.id.selection_container, SelectUserBookingFragment::class)
        fragment.isItemClickedObs()
                .filter { it == true }
                .subscribe {
                    // start new detail activity
                    val booking = fragment.getSelectedItem() as Booking
                    startActivity(BookingDetailsActivity::class) {
                        putObjectExtra("booking", booking.copy())
                    }
                }
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.elevation(0).title(R.string.activity_booking_list_title)
    }
}
