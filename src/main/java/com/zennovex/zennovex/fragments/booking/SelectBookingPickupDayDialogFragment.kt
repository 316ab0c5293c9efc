/*
 * Shows a calendar dialog for picking a pickup day and passes the chosen day to a
 * DayChangeCallback when OK is tapped. onCreate reads the earliest allowed day and the starting
 * day from the arguments Bundle as epoch milliseconds, and onViewCreated uses them to set up the
 * CalendarView and the guide text. Every selection goes through the selectedDate setter, which
 * checks it against minDate and turns the OK button on or off, so minDate has to be set before any
 * selection. The listener must be registered with setOnDayChangeListener before OK is tapped, or
 * the choice is not reported.
 */
package com.zennovex.zennovex.fragments.booking

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CalendarView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.zennovex.zennovex.R
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.DateTimeConverter
import com.zennovex.zennovex.utils.bindView
import java.util.Calendar
import java.util.TimeZone

class SelectBookingPickupDayDialogFragment : AppCompatDialogFragment() {

    private val dayPicker: CalendarView by bindView(this, R.id.select_day)
    private val okButton: View by bindView(this, R.id.button_ok)
    private val cancelButton: View by bindView(this, R.id.button_cancel)
    private val guideText: TextView by bindView(this, R.id.guide_text)

    @Persistent
    private var dayChangeListener: DayChangeCallback? = null

    @Persistent
    private var minDate = Date(0, 0, 0)

    @Persistent
    private var currentDateMillis: Long = 0

    // Dates before minDate are rejected and disable the OK button
    @Persistent
    private var selectedDate = Date(0, 0, 0)
        set(value) {
            // Compares year, then month, then day: with minDate at month 3, day 10 and a value in
            // the same year at month 3, day 9, the first two clauses pass and the third fails, so
            // the stored field keeps its previous value.
            if (minDate.year <= value.year &&
                (minDate.year != value.year || minDate.month <= value.month) &&
                (minDate.year != value.year || minDate.month != value.month || minDate.day <= value.day)
            ) {
                okButton.isEnabled = true
                field = value
            } else {
                okButton.isEnabled = false
            }

        }

    private var customView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated once and reused if onCreateView runs again.
        if (customView == null) {
            customView = inflater.inflate(R.layout.fragment_dialog_booking_pickup_day, container)
        }
        return customView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so the ?: fallbacks here apply only when
        // there is no arguments Bundle at all.
        val minDateMillis = arguments?.getLong(ARG_MIN_DATE) ?: 0L
        val cal = Calendar.getInstance()
        cal.timeInMillis = minDateMillis
        minDate = Date(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        currentDateMillis = arguments?.getLong(ARG_CURRENT_DATE) ?: minDateMillis
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setStyle(STYLE_NO_TITLE, 0)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        currentDate.timeInMillis = currentDateMillis

        guideText.text =
            getString(
                R.string.activity_booking_set_details_pickup_date_dialog_hint,
                DateTimeConverter().fromDateToLocalizedPrettyDate(currentDate.time)
            )

        dayPicker.date = currentDateMillis
        // Assigning through the setter also sets the OK button's enabled state, so a starting day
        // before minDate opens the dialog with OK disabled.
        Calendar.getInstance().apply { timeInMillis = currentDateMillis }.let { selectedDate = Date(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH]) }

        // CalendarView reports a zero-based month, which matches the Calendar.MONTH value stored
        // in minDate, so the setter compares like with like.
        dayPicker.setOnDateChangeListener { _, year, month, day ->
            selectedDate = Date(year, month, day)
        }

        // Sends the last accepted selectedDate: the current day until the user taps another.
        okButton.setOnClickListener {
            dayChangeListener?.onDayChanged(selectedDate)
            dialog?.cancel()
        }

        cancelButton.setOnClickListener {
            dialog?.cancel()
        }

    }

    fun setOnDayChangeListener(listener: DayChangeCallback) {
        this.dayChangeListener = listener
    }

    companion object {
        const val ARG_MIN_DATE = "minDate"
        const val ARG_CURRENT_DATE = "currentDate"
    }

    data class Date(val year: Int, val month: Int, val day: Int)

    interface DayChangeCallback {
        fun onDayChanged(newDate: Date)
    }

}
