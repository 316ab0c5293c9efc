package com.zennovex.zennovex

import android.widget.CalendarView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.activities.booking.BookingActivity
import com.zennovex.zennovex.activities.booking.BookingConfirmationActivity
import com.zennovex.zennovex.activities.booking.BookingDetailsActivity
import com.zennovex.zennovex.activities.booking.BookingListActivity
import com.zennovex.zennovex.views.NamedSelectView
import com.zennovex.zennovex.views.SuperTimePicker
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Bookings: a site's bookable service through vehicle, product, time slot and pickup to the confirmation; then the list. */
@RunWith(AppTestRunner::class)
class BookingTest : BackendTest() {
    @Before fun signedIn() { signIn(backend) }

    /**
     * Taps the first row once the stage's list has loaded, and returns the next stage that the tap
     * starts.
     */
    private fun pickFirst(stage: BookingActivity): BookingActivity {
        row(waitFor { stage.findViewById<RecyclerView>(R.id.list).takeIf { it.adapter!!.itemCount > 0 } }, 0).performClick()
        return next(stage)
    }

    /**
     * Waits for the dialog fragment by tag, since it may not be shown yet when the click returns.
     */
    private fun dialog(screen: BookingActivity, tag: String) =
        waitFor { screen.supportFragmentManager.findFragmentByTag(tag) as AppCompatDialogFragment? }.requireView()

    @Test
    fun bookAServiceThenSeeItInTheList() {
        val site = openSite(0)
        val services = site.supportFragmentManager.findFragmentById(R.id.content)!!.requireView().findViewById<RecyclerView>(R.id.list)
        row(services, 1).performClick() // the booking row
        // next(site) is the vehicle stage; the two picks choose vehicle, then product, and land on
        // the time slots.
        val slots = pickFirst(pickFirst(next(site))) // vehicle, product
        pick(slots.findViewById<NamedSelectView>(R.id.select_filter).select, 1) // the second day with free slots
        val details = pickFirst(slots)

        // pickup on the slot's day (the day dialog offers it), at 18:10, with a note
        details.findViewById<TextView>(R.id.pickup_day).performClick()
        // The day preselected in the dialog is read before OK, so the pickup text can be checked
        // against it.
        val day = Calendar.getInstance().apply { timeInMillis = dialog(details, "pickup_day").findViewById<CalendarView>(R.id.select_day).date }
        dialog(details, "pickup_day").findViewById<TextView>(R.id.button_ok).performClick()
        details.findViewById<TextView>(R.id.pickup_time).performClick()
        val time = dialog(details, "pickup_time")
        // 18:10 may be shown as 6:10 PM, so the check below looks only for ":10".
        time.findViewById<SuperTimePicker>(R.id.select_time).apply { currentHour = 18; currentMinute = 10 }
        time.findViewById<TextView>(R.id.button_ok).performClick()
        details.findViewById<TextView>(R.id.additional_info).text = "Keys at the desk"
        details.findViewById<TextView>(R.id.button_done).performClick()

        val confirmation = next<BookingConfirmationActivity>(details)
        confirmation.findViewById<TextView>(R.id.confirm_button).performClick()
        // The only check is that confirming starts another screen.
        nextIntent(confirmation)

        val list = Robolectric.buildActivity(BookingListActivity::class.java).setup().get()
        // Exactly one row: the booking just made.
        row(waitFor { list.findViewById<RecyclerView>(R.id.list).takeIf { it.adapter!!.itemCount == 1 } }, 0).performClick()
        val booking = next<BookingDetailsActivity>(list)
        // Each field is waited for, and empty text counts as not loaded yet.
        val text = { id: Int -> waitFor { booking.findViewById<TextView>(id).text.toString().takeIf { it.isNotEmpty() } } }
        assertTrue(text(R.id.service_name_and_vehicle).contains("ABC-123"))
        assertEquals("Sunny Wash Central", text(R.id.service_site_name))
        val pickup = text(R.id.service_pickup_time) // e.g. "Pickup: Wednesday Dec 16, 2026 6:10 PM"
        // The day of month is matched with a space before and a comma after, e.g. " 16, ", so
        // digits in the hour or year do not match.
        assertTrue(pickup, pickup.contains(" ${day[Calendar.DAY_OF_MONTH]}, ") && pickup.contains(":10"))
        assertTrue(text(R.id.service_notes).contains("Keys at the desk"))
    }
}
