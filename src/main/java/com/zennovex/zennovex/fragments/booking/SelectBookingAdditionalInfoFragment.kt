/*
 * Lets the user choose a pickup day and time after a booked service slot and add optional free
 * text. serviceName, vehicleLicensePlate and bookingTimeslot are lateinit and must be set before
 * the view is created. setupPickupInfo turns the slot's end into a same-day pickup window. The day
 * and time dialogs receive that window as arguments and report back through onDayChanged and
 * onTimeChanged. Those callbacks change selectedTime and the window and then refresh the two
 * labels, and getSelectedItem formats selectedTime together with the typed text.
 */
package com.zennovex.zennovex.fragments.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.models.BookingTime
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.DateTimeConverter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class SelectBookingAdditionalInfoFragment : SelectBaseFragment<SelectBookingAdditionalInfoFragment.AdditionalInfo>(),
                                            SelectBookingPickupTimeDialogFragment.TimeChangeCallback,
                                            SelectBookingPickupDayDialogFragment.DayChangeCallback {

    @Persistent private var initialized = false

    @Persistent lateinit var serviceName: String
    @Persistent lateinit var vehicleLicensePlate: String
    @Persistent lateinit var bookingTimeslot: BookingTime


    @Persistent private val initialTime = Calendar.getInstance()
    @Persistent private val selectedTime = Calendar.getInstance()

    /**
     * Bounds passed to the time dialog. Both are null until setupPickupInfo runs, and
     * showSelectTimeDialog uses !! on them.
     */
    private data class PickupSlotTimeFrame(var start : Calendar? = null,
                                           var end: Calendar? = null)

    @Persistent private val currentTimeFrame = PickupSlotTimeFrame()

    /**
     * Set by either dialog callback. Once true, later setupPickupInfo calls keep the user's window
     * and selection instead of resetting them.
     */
    @Persistent private var pickupChosen = false

    private val serviceAndVehicle: TextView by bindView(this, R.id.service_name_and_vehicle)
    private val serviceTime: TextView by bindView(this, R.id.service_time)
    private val pickupTime: TextView by bindView(this, R.id.pickup_time)
    private val pickupDay: TextView by bindView(this, R.id.pickup_day)
    private val info: TextView by bindView(this, R.id.additional_info)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? = inflater.inflate(
            R.layout.fragment_set_booking_additional_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized = true

        setupPickupInfo()
        setupServiceInfo()
    }

    private fun setupServiceInfo() {
        serviceAndVehicle.setText(getString(R.string.activity_booking_set_details_service_and_vehicle_format,
                serviceName, vehicleLicensePlate))

        val dateTimeConverter = DateTimeConverter()
        val tz = TimeZone.getDefault()
        // The slot strings are parsed by DateTimeConverter, and every label is rendered in the
        // device's default time zone.
        val start = dateTimeConverter.fromZeroDateTimeStringToDate(bookingTimeslot.start)
        val end = dateTimeConverter.fromZeroDateTimeStringToDate(bookingTimeslot.end)

        serviceTime.setText("${dateTimeConverter.fromDateToPrettyDayOfWeek(start, tz)} " +
                            "${dateTimeConverter.fromDateToLocalizedPrettyDate(start, tz)} " +
                            "${dateTimeConverter.fromDateToTime(start, tz)} - " +
                            dateTimeConverter.fromDateToTime(end, tz))
    }

    private fun setupPickupInfo() {
        val converter = DateTimeConverter()

        // The earliest pickup is the moment the service slot ends. For example, a slot ending
        // 14:30 gives a window of 14:30–23:50 on the same day.
        val end = converter.fromZeroDateTimeStringToDate(bookingTimeslot.end)

        val min = Calendar.getInstance()
        min.timeInMillis = end.time

        val max = Calendar.getInstance()
        max.timeInMillis = end.time
        // Only hour and minute are changed, so max keeps the date of the slot end and its seconds.
        max.set(Calendar.HOUR_OF_DAY, 23)
        max.set(Calendar.MINUTE, 50)

        if (!pickupChosen) {
            currentTimeFrame.start = min
            currentTimeFrame.end = max
        }

        // initialTime always tracks the slot end. The day dialog uses it as the minimum date, and
        // onDayChanged compares against it.
        initialTime.timeInMillis = min.timeInMillis
        // Until the user picks a day or time, each call here sets the selection to the earliest slot.
        if (!pickupChosen) {
            selectedTime.timeInMillis = min.timeInMillis
        }

        pickupDay.setOnClickListener {
            showSelectDayDialog()
        }

        pickupTime.setOnClickListener {
            showSelectTimeDialog()
        }

        updatePickupInfo(selectedTime.time)
    }

    override fun fetchContent() {
        // onViewCreated also runs setupPickupInfo, so it runs again here on resume. The
        // pickupChosen guard keeps a choice already made.
        setupPickupInfo()

        // Any value other than -1 marks the selection as valid. The pickup step always starts out
        // valid because it has a default time.
        selectedId = 1
    }

    /**
     * This screen has no list to redraw, so the body is empty.
     */
    override fun refreshSelection() {

    }

    override fun getSelectedItem(): AdditionalInfo {
        val formattedDate = DateTimeConverter().fromDateToZeroDateTimeString(selectedTime.time)
        // userText is null when the field is blank. Otherwise it holds the whole text.
        return AdditionalInfo(formattedDate, info.text?.run { if (isNotBlank()) info.text.toString() else null })
    }

    private fun showSelectDayDialog() {
        val f = SelectBookingPickupDayDialogFragment()
        val args = Bundle()
        // Both dates are sent as epoch milliseconds under these keys.
        args.putLong("minDate", initialTime.timeInMillis)
        args.putLong("currentDate", selectedTime.timeInMillis)
        f.arguments = args
        f.setOnDayChangeListener(this)
        f.show(baseActivity.supportFragmentManager, "pickup_day")
    }

    /**
     * YEAR, MONTH and DAY_OF_MONTH are copied; the chosen hour and minute carry over to the new day.
     */
    override fun onDayChanged(date: SelectBookingPickupDayDialogFragment.Date) {
        // Detect if the date was changed ( change the time frame if that is the case )
        var changed = false
        // The old date is recorded so the window is rebuilt only when the day actually changes.
        val oldYear = selectedTime.get(Calendar.YEAR)
        val oldMonth = selectedTime.get(Calendar.MONTH)
        val oldDay = selectedTime.get(Calendar.DAY_OF_MONTH)

        pickupChosen = true
        selectedTime.set(Calendar.YEAR, date.year)
        selectedTime.set(Calendar.MONTH, date.month)
        selectedTime.set(Calendar.DAY_OF_MONTH, date.day)

        if(date.year != oldYear || date.month != oldMonth || date.day != oldDay) {
            changed = true
        }

        if(changed) {
            val newMonth = date.month
            val newDay = date.day
            val hour: Int
            val minute: Int
            // On the service day the window starts at the slot end; on any other day it starts at
            // 00:00. For example, with a slot ending 14:30 on the 5th, picking the 6th gives
            // 00:00–23:50, and picking the 5th again gives 14:30–23:50.
            val isOfInitialDate: Boolean = date.year == initialTime.get(Calendar.YEAR) &&
                                           newMonth == initialTime.get(Calendar.MONTH) &&
                                           newDay   == initialTime.get(Calendar.DAY_OF_MONTH)

            hour = if (isOfInitialDate) initialTime.get(Calendar.HOUR_OF_DAY) else 0
            minute = if (isOfInitialDate) initialTime.get(Calendar.MINUTE) else 0

            // The carried-over time may fall before the slot end, so it is snapped forward. For
            // example, 09:00 moved onto the 5th is earlier than 14:30 and becomes 14:30.
            if(isOfInitialDate && selectedTime < initialTime) {
                selectedTime.timeInMillis = initialTime.timeInMillis
            }

            // The window is built on the newly selected date. Seconds come from selectedTime
            // unchanged.
            val min = Calendar.getInstance()
            min.timeInMillis = selectedTime.timeInMillis
            min.set(Calendar.HOUR_OF_DAY, hour)
            min.set(Calendar.MINUTE, minute)

            val max = Calendar.getInstance()
            max.timeInMillis = selectedTime.timeInMillis
            max.set(Calendar.HOUR_OF_DAY, 23)
            max.set(Calendar.MINUTE, 50)

            currentTimeFrame.start = min
            currentTimeFrame.end = max
        }

        updatePickupInfo(selectedTime.time)
    }

    private fun showSelectTimeDialog() {
        val f = SelectBookingPickupTimeDialogFragment()
        val args = Bundle()
        // Only hour and minute are passed, so the time dialog limits choices within the single day
        // held in currentTimeFrame.
        args.putInt("minMinute", currentTimeFrame.start!!.get(Calendar.MINUTE))
        args.putInt("minHour",   currentTimeFrame.start!!.get(Calendar.HOUR_OF_DAY))
        args.putInt("maxMinute", currentTimeFrame.end!!.get(Calendar.MINUTE))
        args.putInt("maxHour",   currentTimeFrame.end!!.get(Calendar.HOUR_OF_DAY))
        args.putInt("currentMinute", selectedTime.get(Calendar.MINUTE))
        args.putInt("currentHour",   selectedTime.get(Calendar.HOUR_OF_DAY))
        f.arguments = args
        f.setOnTimeChangeListener(this)
        f.show(baseActivity.supportFragmentManager, "pickup_time")
    }

    override fun onTimeChanged(hour: Int?, minute: Int?) {
        pickupChosen = true
        // A null hour or minute becomes 0. The result is not checked against the window here.
        selectedTime.set(Calendar.HOUR_OF_DAY, hour ?: 0)
        selectedTime.set(Calendar.MINUTE, minute ?: 0)

        updatePickupInfo(selectedTime.time)
    }

    private fun updatePickupInfo(selectedDate: Date) {
        val converter = DateTimeConverter()
        val tz = TimeZone.getDefault()

        pickupDay.setText(converter.fromDateToLocalizedPrettyDate(selectedDate, tz))
        // Both labels always show selectedTime, whether it came from the default or from either
        // dialog.
        pickupTime.setText(converter.fromDateToTime(selectedDate, tz))
    }

    /**
     * pickupTime uses DateTimeConverter's zero date-time string format, the same format the slot
     * strings are parsed from.
     */
    data class AdditionalInfo (
            val pickupTime: String,
            val userText: String?
    )
}
