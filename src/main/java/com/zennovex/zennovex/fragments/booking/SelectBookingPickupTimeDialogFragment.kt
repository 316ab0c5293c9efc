/*
 * Shows a time picker dialog limited by a minimum and a maximum time, and passes the visible hour
 * and minute to a TimeChangeCallback when OK is tapped. onCreate copies the limits and the
 * starting time from the arguments Bundle, and onViewCreated hands them to the SuperTimePicker.
 * The listener has to be set with setOnTimeChangeListener before OK is tapped, and both buttons
 * close the dialog with cancel.
 */
package com.zennovex.zennovex.fragments.booking

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import com.zennovex.zennovex.R
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.views.SuperTimePicker

class SelectBookingPickupTimeDialogFragment : AppCompatDialogFragment() {

    private val timePicker: SuperTimePicker by bindView(this, R.id.select_time)
    private val okButton: View by bindView(this, R.id.button_ok)
    private val cancelButton: View by bindView(this, R.id.button_cancel)


    @Persistent
    private var minHour = 0

    @Persistent
    private var minMinute = 0

    @Persistent
    private var maxHour = 23

    @Persistent
    private var maxMinute = 50

    /**
     * Takes minHour's value when the object is built, which is 0; onCreate then overwrites it.
     */
    @Persistent
    private var initialHour = minHour

    @Persistent
    private var initialMinute = minMinute

    @Persistent
    private var timeChangeListener: TimeChangeCallback? = null

    private var customView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (customView == null) {
            customView = inflater.inflate(R.layout.fragment_dialog_booking_pickup_time, container)
        }
        return customView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so these ?: defaults apply only when there is
        // no Bundle; a Bundle without ARG_MAX_HOUR gives a maxHour of 0.
        minHour = arguments?.getInt(ARG_MIN_HOUR) ?: minHour
        minMinute = arguments?.getInt(ARG_MIN_MINUTE) ?: minMinute
        maxHour = arguments?.getInt(ARG_MAX_HOUR) ?: maxHour
        maxMinute = arguments?.getInt(ARG_MAX_MINUTE) ?: maxMinute
        initialHour = arguments?.getInt(ARG_CURRENT_HOUR) ?: minHour
        initialMinute = arguments?.getInt(ARG_CURRENT_MINUTE) ?: minMinute
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setStyle(STYLE_NO_TITLE, 0)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The minimum and maximum are passed before the starting time, so the picker already has
        // its range when setCurrentTime runs.
        timePicker.setMinTime(minHour, minMinute)
        timePicker.setMaxTime(maxHour, maxMinute)
        timePicker.setCurrentTime(initialHour, initialMinute)

        okButton.setOnClickListener {
            // The picker's visible hour and minute may be null; each is converted with toInt and
            // falls back to 0, so the callback always receives non-null values.
            timeChangeListener?.onTimeChanged(
                timePicker.getCurrentVisibleHour()?.toInt() ?: 0,
                timePicker.getCurrentVisibleMinute()?.toInt() ?: 0
            )
            dialog?.cancel()
        }

        cancelButton.setOnClickListener {
            dialog?.cancel()
        }
    }

    fun setOnTimeChangeListener(listener: TimeChangeCallback) {
        this.timeChangeListener = listener
    }

    companion object {
        const val ARG_MIN_HOUR = "minHour"
        const val ARG_MIN_MINUTE = "minMinute"
        const val ARG_MAX_HOUR = "maxHour"
        const val ARG_MAX_MINUTE = "maxMinute"
        const val ARG_CURRENT_HOUR = "currentHour"
        const val ARG_CURRENT_MINUTE = "currentMinute"
    }

    interface TimeChangeCallback {
        /**
         * The parameters are nullable, but the OK handler in this fragment always passes numbers.
         */
        fun onTimeChanged(newHour: Int?, newMinute: Int?)
    }
}
