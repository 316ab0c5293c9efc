/*
 * Each booking stage is a BookingActivity started by the one before and opened from its intent.
 * Lists are waited on until their adapter has rows, and dialogs are found by fragment tag. The
 * details stage runs under its own ActivityController so it can be paused and resumed midway.
 */
package com.zennovex.zennovex

import android.widget.CalendarView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.activities.booking.BookingActivity
import com.zennovex.zennovex.activities.booking.BookingConfirmationActivity
import com.zennovex.zennovex.activities.booking.BookingDetailsActivity
import com.zennovex.zennovex.activities.booking.BookingListActivity
import com.zennovex.zennovex.fragments.booking.SelectBookingAdditionalInfoFragment
import com.zennovex.zennovex.fragments.booking.SelectBookingPickupDayDialogFragment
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
     * Taps row 0 once the stage's list has any rows, then opens the stage that tap starts; which
     * item that is depends on the backend's order.
     */
    private fun pickFirst(stage: BookingActivity): BookingActivity {
        row(waitFor { stage.findViewById<RecyclerView>(R.id.list).takeIf { it.adapter!!.itemCount > 0 } }, 0).performClick()
        return next(stage)
    }

    /**
     * waitFor yields once a fragment with that tag is attached; requireView then throws
     * IllegalStateException if that fragment has no view yet.
     */
    private fun dialog(screen: BookingActivity, tag: String) =
        waitFor { screen.supportFragmentManager.findFragmentByTag(tag) as AppCompatDialogFragment? }.requireView()

    @Test
    fun bookAServiceThenSeeItInTheList() {
        val site = openSite(0)
        val services = site.supportFragmentManager.findFragmentById(R.id.content)!!.requireView().findViewById<RecyclerView>(R.id.list)
        row(services, 1).performClick() // the booking row
        // Read inside out: next(site) opens the vehicle stage, the inner pickFirst returns the
        // product stage and the outer one the slot stage.
        val slots = pickFirst(pickFirst(next(site))) // vehicle, product
        pick(slots.findViewById<NamedSelectView>(R.id.select_filter).select, 1) // the second day with free slots
        row(waitFor { slots.findViewById<RecyclerView>(R.id.list).takeIf { it.adapter!!.itemCount > 0 } }, 0).performClick()
        // Built with a controller rather than next, because the test pauses and resumes this stage
        // below.
        val controller = Robolectric.buildActivity(BookingActivity::class.java, nextIntent(slots)).setup()
        val details = controller.get()

        // pickup on the 5th of January of the slot's next year (as the day dialog hands it on), at 18:10, with a note
        details.findViewById<TextView>(R.id.pickup_day).performClick()
        // The CalendarView date is in epoch milliseconds and gives only the year: a dialog date in
        // 2026, for example, makes the pickup 5 January 2027.
        val day = Calendar.getInstance().apply { timeInMillis = dialog(details, "pickup_day").findViewById<CalendarView>(R.id.select_day).date }
        (details.supportFragmentManager.findFragmentById(R.id.selection_container) as SelectBookingAdditionalInfoFragment)
            .onDayChanged(SelectBookingPickupDayDialogFragment.Date(day[Calendar.YEAR] + 1, Calendar.JANUARY, 5))
        dialog(details, "pickup_day").findViewById<TextView>(R.id.button_cancel).performClick()
        details.findViewById<TextView>(R.id.pickup_time).performClick()
        val time = dialog(details, "pickup_time")
        // Sets 18:10 on the picker before OK hands it on; the check below only looks for ":10"
        // because the shown hour follows the clock format, 6 in the sample text.
        time.findViewById<SuperTimePicker>(R.id.select_time).apply { currentHour = 18; currentMinute = 10 }
        time.findViewById<TextView>(R.id.button_ok).performClick()
        controller.pause().resume() // the user looks away and comes back
        details.findViewById<TextView>(R.id.additional_info).text = "Keys at the desk"
        details.findViewById<TextView>(R.id.button_done).performClick()

        val confirmation = next<BookingConfirmationActivity>(details)
        confirmation.findViewById<TextView>(R.id.confirm_button).performClick()
        // Only waits for the confirmation to start its next screen, without opening it, so the
        // list below is built after that start.
        nextIntent(confirmation)

        val list = Robolectric.buildActivity(BookingListActivity::class.java).setup().get()
        row(waitFor { list.findViewById<RecyclerView>(R.id.list).takeIf { it.adapter!!.itemCount == 1 } }, 0).performClick()
        val booking = next<BookingDetailsActivity>(list)
        val text = { id: Int -> waitFor { booking.findViewById<TextView>(id).text.toString().takeIf { it.isNotEmpty() } } }
        assertTrue(text(R.id.service_name_and_vehicle).contains("ABC-123"))
        assertEquals("Sunny Wash Central", text(R.id.service_site_name))
        val pickup = text(R.id.service_pickup_time) // e.g. "Pickup: Tuesday Jan 5, 2027 6:10 PM"
        // Matches " 5, <year> " and ":10" rather than the whole text, so the weekday and the hour
        // format don't matter; with 2027 as the year it needs " 5, 2027 ".
        assertTrue(pickup, pickup.contains(" 5, ${day[Calendar.YEAR] + 1} ") && pickup.contains(":10"))
        assertTrue(text(R.id.service_notes).contains("Keys at the desk"))
    }
}
