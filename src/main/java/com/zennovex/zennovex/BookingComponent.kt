/*
 * Declares inject overloads for the booking flow: four booking activities and five selection
 * fragments. Kotlin chooses each overload at compile time from the argument's static type, so
 * callers must pass the concrete screen type.
 */
package com.zennovex.zennovex

import com.zennovex.zennovex.activities.booking.BookingActivity
import com.zennovex.zennovex.activities.booking.BookingConfirmationActivity
import com.zennovex.zennovex.activities.booking.BookingDetailsActivity
import com.zennovex.zennovex.activities.booking.BookingListActivity
import com.zennovex.zennovex.fragments.booking.SelectBookingAdditionalInfoFragment
import com.zennovex.zennovex.fragments.booking.SelectBookingProductFragment
import com.zennovex.zennovex.fragments.booking.SelectBookingTimeslotFragment
import com.zennovex.zennovex.fragments.booking.SelectBookingVehicleFragment
import com.zennovex.zennovex.fragments.booking.SelectUserBookingFragment

interface BookingComponent {
    fun inject(activity: BookingActivity)
    fun inject(activity: BookingConfirmationActivity)
    fun inject(activity: BookingDetailsActivity)
    fun inject(activity: BookingListActivity)

    /**
     * The selection steps (user, vehicle, product, timeslot, additional info) are fragments. The
     * order they are declared in here does not set the order in which they appear.
     */
    fun inject(fragment: SelectBookingAdditionalInfoFragment)
    fun inject(fragment: SelectBookingProductFragment)
    fun inject(fragment: SelectBookingTimeslotFragment)
    fun inject(fragment: SelectBookingVehicleFragment)
    fun inject(fragment: SelectUserBookingFragment)
}
