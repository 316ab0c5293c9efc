/*
 * Holds a multi-step booking flow, made up of vehicle, product, service time, pickup time and
 * extra info, in replaying subjects that are exposed as plain properties, along with the current
 * stage. The title and subtitle are resolved through the context inherited from the base class, so
 * that context must be set before either is read. nextStage and prevStage move one step at a time
 * and stop at the two ends. clear goes back to the first stage and sets the vehicle, product and
 * both time selections to null.
 */
package com.zennovex.zennovex.view_models.booking

import com.zennovex.zennovex.R
import com.zennovex.zennovex.models.BookableProduct
import com.zennovex.zennovex.models.BookingTime
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.view_models.ViewModel

import rx.subjects.BehaviorSubject

class BookingViewModel : ViewModel() {

    @Persistent
    private val _vehicle = BehaviorSubject.create<Vehicle?>(null as Vehicle?)
    @Persistent
    private val _bookingProduct = BehaviorSubject.create<BookableProduct?>(null as BookableProduct?)
    @Persistent
    private val _bookingServiceTime = BehaviorSubject.create<BookingTime?>(null as BookingTime?)
    @Persistent
    private val _bookingPickupTime = BehaviorSubject.create<String?>(null as String?)
    @Persistent
    private val _bookingAdditionalInfo = BehaviorSubject.create<String?>(null as String?)

    @Persistent
    var currentStage = BookingStage.VEHICLE
        private set


    var vehicle
        get() = _vehicle.value
        set(value) = _vehicle.onNext(value)

    var bookingProduct
        get() = _bookingProduct.value
        set(value) = _bookingProduct.onNext(value)

    var bookingServiceTime
        get() = _bookingServiceTime.value
        set(value) = _bookingServiceTime.onNext(value)

    var bookingPickupTime
        get() = _bookingPickupTime.value
        set(value) = _bookingPickupTime.onNext(value)

    var bookingAdditionalInfo
        get() = _bookingAdditionalInfo.value
        set(value) = _bookingAdditionalInfo.onNext(value)


    @Persistent
    private val subtitles = mapOf(
        BookingStage.VEHICLE to R.string.activity_booking_select_vehicle_subtitle,
        BookingStage.PRODUCT to R.string.activity_booking_select_product_subtitle,
        BookingStage.RESERVATION_TIME to R.string.activity_booking_select_slot_subtitle,
        BookingStage.ADDITIONAL_DETAILS to 0,
        BookingStage.CONFIRMATION to 0
    )

    /**
     * At PRODUCT the step text is "2/5", built from num and the stage count.
     */
    val title
        get() = context.getString(
            R.string.activity_booking_title,
            "${currentStage.num}/${BookingStage.count()}"
        )

    /**
     * A stage mapped to zero, or missing from the map, gives an empty subtitle instead of a string
     * lookup.
     */
    val subtitle get() = (subtitles[currentStage] ?: 0).let { if (it != 0) context.getString(it) else "" }

    fun nextStage() {
        // Because num is the ordinal plus one, indexing values() with it gives the following
        // stage; at CONFIRMATION num equals the count of 5, so the stage stays the same.
        if (currentStage.num < BookingStage.count())
            currentStage = BookingStage.values()[currentStage.num]
    }

    fun prevStage() {
        // At VEHICLE the ordinal is 0, so the check fails and the stage does not move.
        if (currentStage.ordinal - 1 >= 0)
            currentStage = BookingStage.values()[currentStage.ordinal - 1]
    }

    fun clear() {
        currentStage = BookingStage.VEHICLE
        _vehicle.onNext(null)
        _bookingProduct.onNext(null)
        _bookingServiceTime.onNext(null)
        _bookingPickupTime.onNext(null)
    }
}
