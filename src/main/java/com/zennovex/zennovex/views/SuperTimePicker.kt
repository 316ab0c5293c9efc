/*
 * A TimePicker that limits its hour and minute spinners to a window between a minimum and a
 * maximum time, with minutes on a fixed step. Full string lists of hours and step minutes are
 * sliced into "visible" lists whenever the bounds change. Those lists are pushed into the
 * platform's own hour and minute NumberPickers as displayed values, so spinner values become
 * indexes into the visible lists. setCurrentHour and setCurrentMinute turn real times into those
 * indexes. The time-changed listener trims the minutes again when the hour moves onto or off a
 * bound hour, and in 12-hour mode it swaps the hour list when AM/PM flips.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.content.res.Resources
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.NumberPicker
import android.widget.TimePicker
import java.text.DecimalFormat

class SuperTimePicker: TimePicker {
    companion object {
        /**
         * Pads to two digits, e.g. 5 becomes "05". It is used both to build list entries and to
         * format lookup keys, so stored and searched strings match.
         */
        private val twoDigitFormatter = DecimalFormat("00")
    }

    private var availableMinutes = arrayListOf<String>()
    private val available24Hours = arrayListOf("00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23")
    /**
     * The index equals the hour modulo 12, so index 0 is "12". This lets setVisibleHours slice by
     * hour number, e.g. a minimum of 9 starts at "09".
     */
    private val available12Hours = arrayListOf("12", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11")
    private var visibleMinutes = listOf<String>()
    /**
     * These lists start full and are only narrowed once setMinTime or setMaxTime runs the hour
     * setters.
     */
    private var visible12AMHours = available12Hours.toList()
    private var visible12PMHours = available12Hours.toList()
    private var visible24Hours = available24Hours.toList()

    constructor(context: Context) : super(context) {
        this.initSuperTimePicker()
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        this.initSuperTimePicker()
    }

    constructor(context: Context, attributes: AttributeSet?, defStyleAttr:  Int) : super(context, attributes, defStyleAttr) {
        this.initSuperTimePicker()
    }

    /**
     * setVisibleHours runs before the field is stored, so it receives the new minimum together
     * with the current maximum.
     */
    private var minHour = 9
        set(value) {
            setVisibleHours(value, this.maxHour)
            field = value
        }

    private var maxHour = 20
        set(value) {
            setVisibleHours(this.minHour, value)
            field = value
        }

    private var minMinute = 0
        set(value) {
            setVisibleMinutes(value, this.maxMinute)
            field = value
        }

    private var maxMinute = 59
        set(value) {
            setVisibleMinutes(this.minMinute, value)
            field = value
        }

    /**
     * -100 means no hour change has been seen yet, so the listener's first call takes its else
     * branch and applies the minute bounds.
     */
    private var previousHour = -100
    private var visiblePreviousHour = -100

    /**
     * The step must divide 60. For 10, the loop inserts 50, 40, … 0 at the front, giving "00",
     * "10", … "50" in ascending order without "60".
     */
    var minuteResolution = 10
        private set(value) {
            if (60 % value != 0) {
                throw IllegalArgumentException("minuteResolution value must go even to 60 (minutes)")
            }

            var minute = 60
            availableMinutes = arrayListOf()
            while (minute != 0) {
                minute -= value
                availableMinutes.add(0, twoDigitFormatter.format(minute))
            }

            this.setVisibleMinutes(this.minHour, this.maxHour)
            field = value
        }

    private fun initSuperTimePicker() {
        // The minute list is built here, before the listener is registered and before any minute
        // lookup needs it.
        this.minuteResolution = 10
        this.setIs24HourView(DateFormat.is24HourFormat(context))
        this.setOnTimeChangedListener { picker: TimePicker, hour: Int, _: Int ->
            val visibleCurrentHour = this.getCurrentVisibleHour()?.toInt() ?: 0
            if (this.previousHour >= 0) {
                if (this.previousHour != this.currentHour) {
                    // Minutes are re-sliced if the hour left a bound hour, whose minutes were
                    // trimmed, or arrived on one.
                    if (this.visiblePreviousHour != this.maxHour && this.visiblePreviousHour != this.minHour) {
                        if (visibleCurrentHour == this.maxHour || visibleCurrentHour == this.minHour) {
                            this.setVisibleMinutes(this.minMinute, this.maxMinute)
                        }
                    }
                    else {
                        this.setVisibleMinutes(this.minMinute, this.maxMinute)
                    }
                }
            }
            else {
                this.setVisibleMinutes(this.minMinute, this.maxMinute)
            }
            this.visiblePreviousHour = visibleCurrentHour

            if (!picker.is24HourView) {
                // In 12-hour mode, an AM/PM toggle moves the platform hour by exactly 12, e.g.
                // from 9 to 21, which these differences detect.
                val isFromAMToPM = (hour - this.previousHour)  == 12
                val isFromPMToAM =  (hour - this.previousHour) == -12
                val hasAMPMChanged = isFromAMToPM || isFromPMToAM
                // The first visible hour of the new half: an AM "12" gives 0 and a PM "01" gives
                // 13. If that half is empty, the first 24-hour entry is used.
                val targetHour = (if (hour < 12) this.visible12AMHours.firstOrNull()?.let { it.toInt() % 12 } else this.visible12PMHours.firstOrNull()?.let { it.toInt() % 12 + 12 }) ?: this.visible24Hours[0].toInt()
                if (hasAMPMChanged) {
                    this.applyVisibleHours(targetHour)
                }
                this.previousHour = hour
                if (hasAMPMChanged) {
                    // This applies the hour list for the new half and moves the spinner to its
                    // first entry.
                    this.setCurrentHour(targetHour)

                    if (this.currentHour != hour && (isFromPMToAM || this.visible12PMHours.size == 1)) {
                        this.setVisibleMinutes(this.minMinute, this.maxMinute)
                    }
                    this.visiblePreviousHour = this.getCurrentVisibleHour()?.toInt() ?: 0
                    this.previousHour = this.currentHour
                }
            }
            else {
                this.previousHour = hour
            }
        }
    }

    /**
     * In 12-hour PM, the index into the PM list is offset by the size of the AM list. With bounds
     * 9..20, the AM list holds three entries, so hour value 13 maps to 3 + 1 = 4, which is "13".
     */
    fun getCurrentVisibleHour(): String? {
        return if (this.is24HourView) {
            this.visible24Hours.getOrNull(this.currentHour)
        }
        else {
            if (this.currentHour >= 12) {
                this.visible24Hours.getOrNull(this.visible12AMHours.size + (this.currentHour - 12))
            } else {
                this.visible24Hours.getOrNull(this.currentHour)
            }
        }
    }

    /**
     * The minute spinner value is an index into visibleMinutes, not a minute.
     */
    fun getCurrentVisibleMinute(): String? {
        return this.visibleMinutes.getOrNull(this.currentMinute)
    }

    /**
     * Trimming applies only when the shown hour equals a bound hour. The minimum takes the first
     * step that is at least min, e.g. 25 with step 10 gives "30" at index 3. The maximum takes the
     * last step that is at most max.
     */
    private fun setVisibleMinutes(min: Int?, max: Int?) {
        val visibleHour = this.getCurrentVisibleHour()?.toInt() ?: 0
        var minIndex = 0
        var maxIndex = this.availableMinutes.size - 1

        if (min != null && visibleHour == this.minHour) {
            minIndex = availableMinutes.withIndex().firstOrNull { (_, t) -> t.toInt()  >= min }?.index ?: -1
        }
        if (max != null && visibleHour == this.maxHour) {
            maxIndex = availableMinutes.withIndex().findLast { (_, t) -> t.toInt() <= max }?.index ?: -1
        }

        // The slice is re-applied only when it differs from the current list, because applying it
        // resets the spinner to its first entry.
        if (minIndex != 0 || maxIndex != this.visibleMinutes.size-1 || maxIndex - minIndex != this.visibleMinutes.size-1 || this.availableMinutes[maxIndex] != this.visibleMinutes[this.visibleMinutes.size-1]) {
            this.visibleMinutes = this.availableMinutes.toList().slice(minIndex..maxIndex)
            this.applyVisibleMinutes()
        }
    }

    /**
     * The hour is set first so that the minute setter trims against the new bound hour.
     */
    fun setMinTime(hour: Int, minute: Int) {
        this.minHour = hour
        this.minMinute = minute
    }

    fun setMaxTime(hour: Int, minute: Int) {
        this.maxHour = hour
        this.maxMinute = minute
    }

    fun setCurrentTime(hour: Int, minute: Int) {
        this.setCurrentHour(hour)
        this.setCurrentMinute(minute)
    }

    /**
     * Lookup rounds up to the next visible step. String comparison works because every entry has
     * two digits, e.g. 7 becomes "07" and matches "10" at index 1. Values past the last step, such
     * as 55, throw.
     */
    override fun setCurrentMinute(currentMinute: Int) {
        if (this.available12Hours == null) {
            return
        }

        val list = arrayOf<String>().toMutableList()
        list.addAll(this.visibleMinutes)

        val index = list.indexOfFirst { s -> s >= twoDigitFormatter.format(currentMinute) }
        if (index < 0 || index >= list.size) {
            throw IllegalArgumentException("given currentMinute $currentMinute can not be found from available values: $list")
        }

        super.setCurrentMinute(index)
    }

    override fun setCurrentHour(currentHour: Int) {
        if (this.available12Hours == null) {
            return
        }

        // Converts to the 12-hour label: 0 becomes 12, 15 becomes 3, and 12 stays 12.
        val currentHourValue = if (this.is24HourView()) currentHour else if (currentHour == 0) 12 else if (currentHour > 12) currentHour - 12 else currentHour
        val list = if (this.is24HourView()) this.visible24Hours else (if (currentHour < 12) visible12AMHours else visible12PMHours).toMutableList()

        val index = list.indexOfFirst { it == twoDigitFormatter.format(currentHourValue) }
        if (index < 0 || index >= list.size) {
            throw IllegalArgumentException("given currentHour $currentHour can not be found from available values: $list")
        }

        // PM indexes are raised by 12 so the platform's AM/PM state follows the spinner.
        val hourIndexInFullList = if (this.is24HourView() || currentHour < 12) index else (index + 12)
        this.applyVisibleHours(currentHour)

        val visibleCurrentHour = this.getCurrentVisibleHour()?.toInt() ?: 0
        // Minutes are trimmed again only when the hour crosses onto or off a bound hour.
        if (visibleCurrentHour != currentHour && (currentHour == this.maxHour || currentHour == this.minHour || visibleCurrentHour == this.maxHour || visibleCurrentHour == this.minHour)) {
            this.setVisibleMinutes(this.minMinute, this.maxMinute)
        }
        super.setCurrentHour(hourIndexInFullList)
    }

    /**
     * With bounds 9..20, the AM list holds 09–11, the PM list holds indexes 0..8 ("12", "01"…"08")
     * and the 24-hour list holds 09–20.
     */
    private fun setVisibleHours(min: Int, max: Int) {
        if (min < 12) {
            this.visible12AMHours = this.available12Hours.toList().slice(min..if (max <= 11) max else 11)
            this.visible12PMHours = if (max >= 12) this.available12Hours.toList().slice(0..max - 12) else if (max == 0) this.available12Hours.toList() else arrayListOf()
        }
        else {
            this.visible12AMHours = arrayListOf()
            this.visible12PMHours = this.available12Hours.toList().slice(min - 12..max - 12)
        }
        this.visible24Hours = this.available24Hours.toList().slice(min..max)
    }

    private fun applyVisibleMinutes() {
        this.applyVisibleTimeInSpinner("minute", this.visibleMinutes.toTypedArray())
    }

    private fun applyVisibleHours(visibleHour: Int) {
        if (this.is24HourView) {
            this.applyVisibleTimeInSpinner("hour", this.visible24Hours.toTypedArray())
        }
        else if (visibleHour < 12) {
            this.applyVisibleTimeInSpinner("hour", this.visible12AMHours.toTypedArray())
        }
        else {
            this.applyVisibleTimeInSpinner("hour", this.visible12PMHours.toTypedArray())
        }
    }

    /**
     * Finds the platform's internal hour or minute NumberPicker by its system resource id name.
     */
    private fun applyVisibleTimeInSpinner(identifier: String, timeList: Array<String>) {
        val picker = this
            .findViewById<NumberPicker>(
                Resources.getSystem().getIdentifier(identifier, "id", "android")
            )

        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        picker.setFormatter { twoDigitFormatter.format(it) }
        // The value and displayed values are reset before the range changes, so the old array is
        // never read against a range it no longer fits.
        picker.value = 0
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = timeList.size - 1
        picker.displayedValues = timeList
        picker.setOnLongPressUpdateInterval(100)
    }
}
