/*
 * Shows a site's header as a three-page pager: a cover page with photo, address, distance and a
 * call button, an info page with contact, opening hours and vehicle dimensions, and a map page.
 * The info page, map and page indicator are built once in onViewCreated. The cover page is rebuilt
 * on every resume, and the map's my-location layer is switched on after resume and off on pause.
 * LocationService observables feed both the distance text and the map, with each subscription
 * bound either to resume/pause or to create/destroy. The adapter inflates nothing; it hands back
 * the three pages that already exist in the fragment layout.
 */
package com.zennovex.zennovex.fragments.site

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.picasso.Picasso
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.dialogs.question
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.context.sendEmail
import com.zennovex.zennovex.extensions.googlemap.setLocationSourceObservable
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.viewPager.observePage
import com.zennovex.zennovex.fragments.BaseFragment
import com.zennovex.zennovex.models.Equipment
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.LocationService
import com.zennovex.zennovex.utils.DateTimeConverter
import com.zennovex.zennovex.utils.PhoneCallHelper
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.views.PageIndicator
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class SiteHeaderFragment : BaseFragment() {

    /**
     * Optional; when null there are no dimension rows and no queue-camera fallback for the cover
     * image.
     */
    @Persistent
    var equipment: Equipment? = null

    /**
     * Every setup method reads this from onViewCreated on, so it must be assigned before the view
     * is created or access throws.
     */
    @Persistent
    lateinit var site: Site

    @Inject
    protected lateinit var picasso: Picasso
    @Inject
    protected lateinit var config: Configuration
    @Inject
    protected lateinit var locationService: LocationService

    private val pager by bindView<ViewPager>(R.id.pager)
    private val openHours by bindView<ViewGroup>(R.id.open_hours)
    private val dimensions by bindView<ViewGroup>(R.id.dimensions)
    private val dimensionsTitle by bindView<View>(R.id.dimensions_title)
    private val background by bindView<View>(R.id.background)
    private val headerImage by bindView<ImageView>(R.id.header_image)
    private val operatorImage by bindView<ImageView>(R.id.operator_image)
    private val pageIndicator by bindView<PageIndicator>(R.id.page_indicator)
    private val coverPageCallButton by bindView<View>(R.id.cover_page_call_button)
    private val contactTitle by bindView<TextView>(R.id.contact_title)
    private val contactName by bindView<TextView>(R.id.contact_name)
    private val emailButton by bindView<View>(R.id.email_button)
    private val callButton by bindView<View>(R.id.call_button)
    private val distance by bindView<TextView>(R.id.distance)
    private val address by bindView<TextView>(R.id.address)
    private val clubTag by bindView<TextView>(R.id.club)

    /**
     * Looked up again on each access; the cast fails if the child fragment under R.id.map is not a
     * SupportMapFragment.
     */
    private val mapFragment get() = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

    /**
     * Null until the getMapAsync callback runs, so enabling or disabling the location layer before
     * then does nothing.
     */
    private var map: GoogleMap? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View
            = inflater.inflate(R.layout.fragment_site_header, container, false)

    /**
     * These parts depend only on data that is set once, so they run once per view; the cover page
     * is left to onResume so it refreshes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInfoPage()
        setupMapPage()
        setupPager()
        setupPageIndicator()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume because its subscriptions are bound to resume/pause and end at each
        // pause.
        setupCoverPage()
        enableMapLocation()
    }

    override fun onPause() {
        super.onPause()
        // The location layer stays off while paused until enableMapLocation turns it back on after
        // the next resume.
        disableMapLocation()
    }

    private fun setupCoverPage() {
        address.text = site.address
        coverPageCallButton.setOnClickListener { callSite() }
        // The location may be null, in which case the distance text is cleared to an empty string.
        locationService.locationOrNull(baseActivity)
            .lifeCycleResumePause(this)
            .subscribe({
                distance.text = it?.let { site.localizedDistanceTo(it, requireContext()) } ?: ""
            },{
                log("error", it)
            })

        // With the flag on, a non-empty logoUrl is loaded and an empty one hides the view; a null
        // logoUrl runs neither branch, so the view stays visible with its current drawable.
        if (config.showOperatorIcon) {
            operatorImage.visibility = View.VISIBLE
            site.logoUrl?.let {
                if (it.isNotEmpty()) {
                    picasso.load(it).into(operatorImage)
                } else {
                    operatorImage.visibility = View.GONE
                }
            }
        } else {
            operatorImage.visibility = View.GONE
        }

        // The club tag needs both the config flag and at least one available plan id.
        clubTag.visibility = if (config.showClubIcon && site.availablePlanIds.isNotEmpty())
            View.VISIBLE else View.GONE


        // Cover photo
        setupCoverPhoto()
    }

    private fun setupCoverPhoto() {
        val coverPhotoUrl = site.coverPhotoUrl
        // Null whenever there is no equipment, which leaves only the cover photo path.
        val queueCameraUrl = equipment?.queueCameraUrl(config)

        if (coverPhotoUrl != null && !coverPhotoUrl.isBlank()) {
            // Cover photo used if available
            picasso.load(coverPhotoUrl).into(headerImage)
        } else if (queueCameraUrl != null && !queueCameraUrl.isBlank()) {
            // Queue camera as fallback using scheduled reloading
            // in order to avoid hitting the cache.
            picasso.load(queueCameraUrl).into(headerImage)
            // The reload period never drops below 10 seconds: an expiry of 4 gives 10, 30 gives
            // 30, and a missing value gives 10.
            val intervalInSeconds = Math.max(equipment?.queueCameraImageCacheExpirySeconds ?: 10, 10)

            // Bound to resume and pause, so reloading stops while the fragment is paused. Because
            // setupCoverPage runs on every resume, each resume starts a fresh timer.
            Observable
                .interval(intervalInSeconds.toLong(), TimeUnit.SECONDS,
                    AndroidSchedulers.mainThread())
                .lifeCycleResumePause(this)
                .subscribe {
                    // Dropping the cached entry forces Picasso to fetch a new frame, and using the
                    // current drawable as placeholder keeps the previous frame on screen while it
                    // loads.
                    picasso.invalidate(queueCameraUrl)
                    picasso
                        .load(queueCameraUrl)
                        .placeholder(headerImage.drawable)
                        .into(headerImage)
                }
        }
    }

    private fun setupPager() {
        pager.adapter = PageAdapter()
        // A limit of 3 keeps all pages attached, which suits an adapter whose pages live in the
        // layout and are never destroyed.
        pager.offscreenPageLimit = 3
    }

    private fun setupInfoPage() {
        contactName.text = site.contactInfo.name
        contactTitle.text = site.contactInfo.title
        callButton.setOnClickListener { callSite() }
        emailButton.setOnClickListener { emailSite() }
        setupOpenHours()
        setupDimensions()
    }

    private fun setupOpenHours() {
        // shortWeekdays is indexed by the Calendar day constants 1 (Sunday) to 7 (Saturday), with
        // index 0 empty, so calendarDay has to fall in that range.
        val days = DateFormatSymbols.getInstance().shortWeekdays
        val timeZone = TimeZone.getTimeZone(site.timeZone)
        // A 24-hour device shows 9:00 as "9", otherwise "9 AM". Setting the site's time zone
        // matches the zone the converter uses, so hours read as site time.
        val hourFormat = when {
            DateFormat.is24HourFormat(context) -> SimpleDateFormat("H")
            else -> SimpleDateFormat("h a")
        }.also { it.timeZone = timeZone }
        // Existing rows are removed first so a second run does not append duplicates.
        openHours.removeAllViews()
        val dtc = DateTimeConverter()
        val itemHeight = resources.getDimensionPixelSize(
            R.dimen.site_header_hours_item_height)

        for (operatingTime in site.openHours) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.list_item_open_hours, openHours, false)

            val fromDay = days[operatingTime.fromDay.calendarDay]
            val toDay = days[operatingTime.toDay.calendarDay]
            val fromTime = dtc.from24HourTimeStringToCalendar(operatingTime.fromHour, timeZone)
            val fromHour = hourFormat.format(fromTime.time)
            val toTime = dtc.from24HourTimeStringToCalendar(operatingTime.toHour, timeZone)
            val toHour = hourFormat.format(toTime.time)

            // Different days are joined with a dash, for example "Mon-Fri"; equal days are shown
            // once.
            val daysText = if (fromDay != toDay) { "$fromDay-$toDay" } else { fromDay }
            // Only the hour field is compared, so 00:00 to 00:00 gives the all-day text instead of
            // an hour range.
            val hoursText = if (fromTime[Calendar.HOUR_OF_DAY] != toTime[Calendar.HOUR_OF_DAY] ) {
                getString(R.string.fragment_site_header_hour_to_hour, fromHour, toHour)
            } else {
                getString(R.string.fragment_site_header_all_day)
            }

            view.findViewById<TextView>(R.id.days).text = daysText
            view.findViewById<TextView>(R.id.hours).text = hoursText
            openHours.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight))
        }
    }

    private fun setupDimensions() {


        // Each row gets the same fixed height as an opening-hours row.
        fun addDimension( @StringRes title: Int, value: String )
        {
            val inflater = LayoutInflater.from(context)
            val itemHeight = resources.getDimensionPixelSize(
                    R.dimen.site_header_hours_item_height)
            val view = inflater.inflate(R.layout.list_item_equipment_dimension, dimensions, false)
            view.findViewById<TextView>(R.id.title).text = getString(title)
            view.findViewById<TextView>(R.id.dimension).text = value
            dimensions.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight))
        }

        // True only when details exist and report themselves non-empty; otherwise the title and
        // the list are both hidden.
        val hasDimension = equipment?.details?.isNotEmpty() ?: false

        dimensionsTitle.visibility = if (hasDimension) View.VISIBLE else View.GONE
        dimensions.visibility = if (hasDimension) View.VISIBLE else View.GONE

        // Cleared before refilling, so rerunning does not stack rows.
        dimensions.removeAllViews()

        equipment?.details?.let {
            // A row is added only for a non-blank value, and that check also guarantees the
            // following !! finds a non-null string.
            if ( it.vehicleMaxWidth.isNullOrBlank() == false ) {
                addDimension( R.string.common_width, it.vehicleMaxWidth!! )
            }

            if ( it.vehicleMaxHeight.isNullOrBlank() == false) {
                addDimension( R.string.common_height, it.vehicleMaxHeight!! )
            }

            if ( it.vehicleMaxLength.isNullOrBlank() == false ) {
                addDimension( R.string.common_length, it.vehicleMaxLength!! )
            }
        }

        // Asks for a layout pass so the container measures the rows just added.
        dimensions.requestLayout()
    }

    private fun setupMapPage() {
        setupMap()
    }

    private fun setupMap() {
        // Keeps the map so onResume and onPause can toggle its location layer.
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            // The map's location source and the readiness check below both use the same location
            // observable.
            googleMap.setLocationSourceObservable(
                locationService.locationOrNull(baseActivity))
            // Only the first emission is used to configure the map; it is bound to create/destroy
            // so it survives pauses, and it runs even if that emission is null.
            locationService.locationOrNull(baseActivity)
                .take(1)
                .lifeCycleCreateDestroy(this)
                .subscribe({
                    googleMap.isMyLocationEnabled = true
                    googleMap.uiSettings.isRotateGesturesEnabled = false
                    googleMap.uiSettings.isScrollGesturesEnabled = false
                    googleMap.uiSettings.isMyLocationButtonEnabled = false

                    // Gestures are off, so a tap on the small map opens the full maps app instead.
                    googleMap.setOnMapClickListener {
                        showOnGoogleMaps()
                    }
                    // The pin and the camera move wait until the map has loaded.
                    googleMap.setOnMapLoadedCallback {
                        googleMap.addMarker(MarkerOptions()
                            .position(site.location)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin)))
                        zoomToLocation(googleMap, site.location)
                    }
                },{ it.printStackTrace() })
        }
    }

    private fun zoomToLocation(map: GoogleMap, loc: LatLng): Unit {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(loc,
            config.initialMapZoomLevel))
    }

    private fun setupPageIndicator() {
        // Three pages, matching the count the adapter returns.
        pageIndicator.setPageCount(3)
        pager.observePage().lifeCycleCreateDestroy(this).subscribe {
            pageIndicator.setSelectedPage(it)
        }
    }

    private fun showOnGoogleMaps() {
        // For latitude 59.3, longitude 18.0 and name "Site A", the URI becomes
        // "geo:59.3,18.0?q=59.3,18.0(Site A)", which centres on the point and labels it with the
        // name.
        val mapLoc = "${site.latitude},${site.longitude}"
        val location = "${site.latitude},${site.longitude}(${site.name})"
        val uri = Uri.parse("geo:$mapLoc?q=$location")
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = uri
            // Restricting the intent to the Google Maps package means nothing starts when that app
            // is not installed, because resolveActivity then returns null.
            `package` = "com.google.android.apps.maps"
        }
        if (intent.resolveActivity(baseActivity.packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun enableMapLocation() {
        // Waits for the first location after resume; if the fragment pauses first, the
        // subscription ends and the layer stays off.
        locationService.locationOrNull(baseActivity)
            .take(1)
            .lifeCycleResumePause(this)
            .subscribe {
                map?.isMyLocationEnabled = true
            }
    }

    private fun disableMapLocation() {
        map?.isMyLocationEnabled = false
    }

    private fun callSite() {
        // Without a phone number, the tap does nothing.
        val phoneNumber = site.contactInfo.phoneNumber ?: return
        PhoneCallHelper.call(baseActivity, phoneNumber)
    }

    private fun emailSite() {
        // Without an email address, nothing happens; otherwise a question dialog shows the
        // address, and only a positive answer sends the email while the fragment is resumed.
        val contactEmailAddress = site.contactInfo.email ?: return
        val context = requireContext()
        DialogBuilder(context)
            .question(R.string.fragment_site_header_email_format, contactEmailAddress)
            .asObservable()
            .filter { it.isPositiveAction }
            .lifeCycleResumePause(this)
            .subscribe {
                sendEmail(contactEmailAddress)
            }
    }

    /**
     * Returns the fragment layout's own child views by id, so isViewFromObject can compare by
     * identity.
     */
    private inner class PageAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return 3
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Positions 0, 1 and 2 map to the cover, info and map pages; view!! throws if the
         * fragment's view is already gone.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val id = when(position) {
                0 -> R.id.page_cover
                1 -> R.id.page_info
                2 -> R.id.page_map
                else -> 0
            }
            return view!!.findViewById<View>(id)
        }

        /**
         * Left empty because the pages belong to the fragment layout and must stay in it.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }
    }

    /**
     * Uses the bound views, so call it only after the view has been created.
     */
    fun setIntegrationColors(colors: SiteIntegrationColors) {
        pageIndicator.setActiveColorRes(colors.pageIndicatorActiveColorResId)
        pageIndicator.setInactiveColorRes(colors.pageIndicatorInactiveColorResId)
        background.setBackgroundColor(ContextCompat.getColor(requireContext(), colors.footerColorResId))
    }
}
