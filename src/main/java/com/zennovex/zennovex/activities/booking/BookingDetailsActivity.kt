/*
 * Shows one booking's service and vehicle, start and pickup times, notes, site name and address,
 * and price, with a remove action that deletes nothing here but opens a dialog offering to call or
 * email customer service. The booking and an optional site arrive as intent extras. onCreate fills
 * the views only if the site is already known; onResume loads the site through SiteService when it
 * is missing and fills them on arrival. The open getters let subclasses take product, vehicle,
 * slot, pickup time and notes from another source while reusing this display logic.
 */
package com.zennovex.zennovex.activities.booking

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.StackingBehavior
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.DialogResult
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.extensions.context.makePhoneCall
import com.zennovex.zennovex.extensions.context.sendEmail
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.string.currencySymbol
import com.zennovex.zennovex.extensions.view.addTopPadding
import com.zennovex.zennovex.models.BookableProduct
import com.zennovex.zennovex.models.Booking
import com.zennovex.zennovex.models.BookingTime
import com.zennovex.zennovex.models.OperatorGroupProperties
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.BookingService
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.services.SiteService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.DateTimeConverter
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import java.text.NumberFormat
import java.util.TimeZone
import javax.inject.Inject

/**
 * Declared open so subclasses can override the booking getters and reuse the bound views.
 */
open class BookingDetailsActivity : BaseActivity() {
    companion object {
        /** @see Booking */
        const val EXTRA_IN_BOOKING = "booking"

        /** @see Site */
        const val EXTRA_IN_SITE = "site"
    }

    @Inject
    protected lateinit var bookingService: BookingService
    @Inject
    protected lateinit var siteService: SiteService
    @Inject
    protected lateinit var config: Configuration
    @Inject
    protected lateinit var operatorGroupService: OperatorGroupService

    /**
     * Optional extra; until it is set, this empty Booking is what fetchSite and
     * setupServiceDetails read.
     */
    @IntentExtra(value = EXTRA_IN_BOOKING, required = false)
    @Persistent
    protected var booking: Booking = Booking()

    /**
     * When supplied, no site lookup is needed; when null, fetchSite loads it and
     * setupServiceDetails renders nothing until then.
     */
    @IntentExtra(value = EXTRA_IN_SITE, required = false)
    @Persistent
    protected var site: Site? = null

    /**
     * These open getters read from booking by default, and a subclass override changes what every
     * setup method shows.
     */
    protected open val bookingProduct: BookableProduct
        get() = booking.bookingProduct
    protected open val vehicle: Vehicle?
        get() = booking.vehicle

    /**
     * Wraps the booking start in a BookingTime whose second argument is blank here.
     * setupServiceTimes shows an end time only when the slot's end is non-blank.
     */
    protected open val bookingSlot: BookingTime
        get() = BookingTime(booking.start, "", booking.resourceNumber)

    protected open val bookingPickupTime: String
        get() = booking.pickup

    protected open val bookingNotes: String?
        get() = booking.notes

    /**
     * Subtitle, header and button container are protected so subclasses can change the visibility
     * that onCreate sets.
     */
    protected val subtitle: TextView by bindView(R.id.subtitle)
    protected val detailHeader: View by bindView(R.id.detail_header)
    private val serviceAndVehicle: TextView by bindView(R.id.service_name_and_vehicle)
    private val serviceTime: TextView by bindView(R.id.service_time)
    private val servicePickupTime: TextView by bindView(R.id.service_pickup_time)
    private val serviceNotes: TextView by bindView(R.id.service_notes)
    private val serviceLocation: TextView by bindView(R.id.service_site_name)
    private val serviceAddrLine1: TextView by bindView(R.id.service_address_line1)
    private val serviceAddrLine2: TextView by bindView(R.id.service_address_line2)
    private val servicePrice: TextView by bindView(R.id.service_price)
    protected val buttonContainer: View by bindView(R.id.button_container)

    override fun createView() {
        setContentView(R.layout.activity_booking_details)
    }

    /**
     * The header and button container are hidden, and setupServiceDetails fills the views now only
     * if a site extra was passed in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subtitle.text = getString(R.string.activity_booking_details_subtitle)
        subtitle.visibility = View.VISIBLE
        detailHeader.visibility = View.GONE
        buttonContainer.visibility = View.GONE

        setupServiceDetails()
    }

    /**
     * Runs on every resume, but the null-site check inside fetchSite stops repeat loads once a
     * site is stored.
     */
    override fun onResume() {
        super.onResume()
        fetchSite()
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)

        // Only the remove item of the save_remove menu is used; the save item is hidden.
        abManager.elevation(0)
                .title(R.string.activity_booking_details_title)
                .menu(R.menu.save_remove)
                .menuItemAction(R.id.action_remove, { removeBooking() })
                .menuItemVisible(R.id.action_save, false)
    }

    private fun fetchSite() {
        // Only load the site when it wasn't passed in and the booking is a stored one
        if (site == null && booking.id != -1) {
            siteService.get(booking.bookingProduct.siteId)
                    .delayedLoadingDialog(this)
                    .lifeCycleCreateDestroy(this)
                    .subscribe({ site ->
                                    this.site = site
                                    // Runs again now that site is set, filling the views that the
                                    // call in onCreate skipped.
                                    this.setupServiceDetails()
                                },
                                { e -> defaultErrorHandler(this, e) })
        }
    }

    /**
     * Does nothing while site is null, so every view keeps its layout content until a site exists.
     */
    private fun setupServiceDetails() {
        val lSite = site

        if (lSite != null) {
            setupServiceAddress()
            setupServiceTimes()

            val product = bookingProduct.product
            @Suppress("DEPRECATION")
            serviceAndVehicle.text = getString(R.string.activity_booking_details_service_and_vehicle_format,
                                               product.name,
                                               vehicle!!.licensePlate)

            // The price always shows exactly two decimals, so 12.5 becomes "12.50", with the
            // separator taken from the default locale.
            val currencySymbol = product.currency.currencySymbol()
            val nf = NumberFormat.getInstance()
            nf.maximumFractionDigits = 2
            nf.minimumFractionDigits = 2
            servicePrice.text = getString(R.string.activity_booking_details_payment_format,
                    nf.format(product.priceForShowing(config)),
                    currencySymbol)
            // Blank or null notes hide the view and clear its text; otherwise the notes go through
            // a format string.
            serviceNotes.visibility = if (bookingNotes.isNullOrBlank()) View.GONE else View.VISIBLE
            serviceNotes.text = if (bookingNotes.isNullOrBlank()) "" else getString(R.string.activity_booking_details_service_note_format, bookingNotes)
        }
    }

    /**
     * Must only run with site non-null; setupServiceDetails guarantees this by calling it inside
     * its null check.
     */
    private fun setupServiceAddress() {
        serviceLocation.text = site!!.name

        val streetAddress = site!!.streetAddress ?: ""

        // A post code of "00100" and city "Helsinki" give "00100, Helsinki"; a blank post code
        // leaves just the city.
        val city = if (site!!.postCode.isNullOrBlank()) {
            site!!.city
        } else {
            site!!.postCode + ", " + site!!.city
        }

        // The street line is hidden when blank, but the city line is always shown.
        serviceAddrLine1.visibility = if (streetAddress.isBlank()) View.GONE else View.VISIBLE
        serviceAddrLine1.text = streetAddress
        serviceAddrLine2.text = city
    }

    /**
     * Both times use the device's default time zone, so the same booking can read differently on
     * devices set to other zones.
     */
    private fun setupServiceTimes() {
        val converter = DateTimeConverter()
        val tz = TimeZone.getDefault()

        val lBookingSlot = bookingSlot
        val start = converter.fromZeroDateTimeStringToDate(lBookingSlot.start)
        // A blank end gives no range; otherwise " - " and the end time follow the start's day,
        // date and time.
        val end = if (lBookingSlot.end.isBlank()) {
                        null
                    } else {
                        converter.fromZeroDateTimeStringToDate(lBookingSlot.end)
                    }

        var bookingTime = "${converter.fromDateToPrettyDayOfWeek(start, tz)} ${converter.fromDateToLocalizedPrettyDate(start, tz)} ${converter.fromDateToTime(start, tz)}"
        if (end != null) {
            bookingTime = "$bookingTime - ${converter.fromDateToTime(end, tz)}"
        }
        serviceTime.text = bookingTime

        // Reuses bookingTime to build the pickup text in the same day, date and time layout as the
        // start.
        converter.fromZeroDateTimeStringToDate(bookingPickupTime).let {
            bookingTime = "${converter.fromDateToPrettyDayOfWeek(it, tz)} ${converter.fromDateToLocalizedPrettyDate(it, tz)} ${converter.fromDateToTime(it, tz)}"
        }
        servicePickupTime.text = getString(R.string.activity_booking_details_pickup_time_format, bookingTime)
    }

    /**
     * Pads the root view by the action bar height so content starts below the bar.
     */
    override fun makeRoomForActionBar() {
        findViewById<View>(R.id.root_view).addTopPadding(actionBarHeight())
    }

    private val REQUEST_CODE_CALL_PERMISSION = 4

    private fun removeBooking() {
        val dlg = DialogBuilder(this)
                .title(R.string.activity_booking_details_cannot_remove_dialog_title)
                .content(R.string.activity_booking_details_cannot_remove_dialog_content)
                .positiveText(R.string.common_call)
                .negativeText(R.string.common_email)
                .neutralText(R.string.common_no_thanks)
                .stackingBehavior(StackingBehavior.ALWAYS)
        // Choosing "no thanks" is filtered out, so operator properties are fetched only when the
        // user picks call or email.
        dlg.asObservable()
                .filter({ result -> result.isPositiveAction || result.isNegativeAction })
                .flatMap({ result ->
                    operatorGroupService.publicProperties().map({ props ->
                        Pair(result, props) })
                })
                .subscribe(({ rp ->
                        val result: DialogResult = rp.first
                        val props: OperatorGroupProperties? = rp.second
                        // The positive button places the call and the negative button sends the
                        // email; when props is null, both receive null.
                        if (result.isPositiveAction) {
                            /* call customer service */
                            callPhone(props?.customerServicePhoneNumber)
                        } else if (result.isNegativeAction) {
                            sendEmail(props?.customerServiceEmail)
                        }
                 }), { e -> defaultErrorHandler(this, e) })
    }

    /**
     * Does nothing without a number. If permission is missing, the call waits for the permission
     * result.
     */
    private fun callPhone(phone: String?) {
        if (phone == null) {
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            this@BookingDetailsActivity.makePhoneCall(phone)
        } else {
            // Place the call once the permission request comes back granted
            onRequestPermissionsResult
                    .filter { event -> event.isRequestFor(REQUEST_CODE_CALL_PERMISSION, Manifest.permission.CALL_PHONE) }
                    .take(1)
                    .filter { event -> event.hasPermission(Manifest.permission.CALL_PHONE) }
                    .lifeCycleCreateDestroy(this)
                    .subscribe({ event ->
                                    this@BookingDetailsActivity
                                            .makePhoneCall(phone)
                    })
            // The request is sent only after the result listener above is subscribed, so a quick
            // answer is still observed.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE),
                    REQUEST_CODE_CALL_PERMISSION)
        }
    }
}
