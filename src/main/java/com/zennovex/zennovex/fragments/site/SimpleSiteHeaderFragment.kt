/*
 * Shows a site's header as a view pager, with a cover page that shows the site's cover photo or,
 * failing that, a queue camera image that keeps refreshing, plus a map page holding the site pin.
 * onViewCreated sets up the map, pager and page indicator once. onResume loads the cover and turns
 * the my-location layer on, and onPause turns it off. The GoogleMap arrives asynchronously and is
 * kept in map, so location toggles made before it arrives do nothing. The adapter hands out views
 * already present in the inflated layout instead of creating them.
 */
package com.zennovex.zennovex.fragments.site

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.zennovex.zennovex.extensions.googlemap.setLocationSourceObservable
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.viewPager.observePage
import com.zennovex.zennovex.fragments.BaseFragment
import com.zennovex.zennovex.models.Equipment
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.LocationService
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.views.PageIndicator
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class SimpleSiteHeaderFragment : BaseFragment() {

    @Inject protected lateinit var config: Configuration
    @Inject protected lateinit var picasso: Picasso
    @Inject protected lateinit var locationService: LocationService

    /**
     * Must be set before the view is created, because the cover, map and geo intent code read site
     * directly.
     */
    @Persistent lateinit var site: Site
    @Persistent var equipment: Equipment? = null

    private val pager: ViewPager by bindView(R.id.pager)
    private val background: View by bindView(R.id.background)
    private val headerImage: ImageView by bindView(R.id.header_image)
    private val pageIndicator: PageIndicator by bindView(R.id.page_indicator)
    /**
     * Looked up on each access, and the cast assumes the view with id map in the layout is a
     * SupportMapFragment.
     */
    private val mapFragment: SupportMapFragment
        get() = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
    /**
     * Set only inside the getMapAsync callback and null until then, so the safe calls below are
     * skipped before the map loads.
     */
    private var map: GoogleMap? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
            inflater.inflate(R.layout.fragment_simple_site_header, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMapPage()
        setupPager()
        setupPageIndicator()
    }

    override fun onResume() {
        super.onResume()

        setupCoverPage()
        enableMapLocation()
    }

    override fun onPause() {
        super.onPause()

        disableMapLocation()
    }

    private fun setupCoverPage() {
        // Cover photo
        setupCoverPhoto()
    }

    /**
     * A non-blank cover photo wins and is loaded once, and only when it is missing or blank does
     * the camera image load and then refresh on a timer. If both are missing or blank, headerImage
     * is left unchanged.
     */
    private fun setupCoverPhoto() {
        val coverPhotoUrl = site.coverPhotoUrl
        val cameraUrl: String? = equipment?.queueCameraUrl(config)

        if (coverPhotoUrl != null && !coverPhotoUrl.isBlank()) {
            picasso
                    .load(coverPhotoUrl)
                    .into(headerImage)
        } else if (cameraUrl != null && !cameraUrl.isBlank()) {
            picasso
                    .load(cameraUrl)
                    .into(headerImage)

            // Reload the camera image periodically, at least every 10 seconds apart
            val seconds = Math.max(equipment?.queueCameraImageCacheExpirySeconds ?: 10, 10)

            // The timer is bound to resume and pause, so each onResume starts a new one and
            // onPause stops it. An expiry of 30 gives a 30 s period, while 3 or a missing value
            // gives 10 s.
            Observable.interval(seconds.toLong(), TimeUnit.SECONDS, AndroidSchedulers.mainThread()).lifeCycleResumePause(this)
                    .subscribe {
                        // Dropping Picasso's cached copy forces a fresh fetch of the same URL, and
                        // using the current drawable as placeholder keeps the old frame on screen
                        // until the new one arrives.
                        picasso.invalidate(cameraUrl)
                        picasso
                                .load(cameraUrl)
                                .placeholder(headerImage.drawable)
                                .into(headerImage)
                    }
        }
    }

    private fun setupPager() {
        pager.adapter = PageAdapter()
        // The limit equals the page count, so every page stays attached.
        pager.offscreenPageLimit = PAGE_COUNT
    }

    private fun setupMapPage() {
        // Map
        setupMap()
    }

    private fun setupMap() {
        mapFragment.getMapAsync { map ->
            this.map = map

            // The location layer is fed from the same location observable that the setup below
            // waits on.
            map.setLocationSourceObservable(locationService.locationOrNull(baseActivity))

            // Only the first emission is used. It turns on the location layer, locks rotation and
            // scrolling, and routes clicks to the external maps app. Once tiles load, it adds the
            // pin and zooms to the site, and errors are only printed.
            locationService.locationOrNull(baseActivity).take(1)
                    .lifeCycleCreateDestroy(this)
            .subscribe(
                    { loc ->
                        map.isMyLocationEnabled = true
                        map.uiSettings.isRotateGesturesEnabled = false
                        map.uiSettings.isScrollGesturesEnabled = false
                        map.uiSettings.isMyLocationButtonEnabled = false
                        map.setOnMapClickListener { showOnGoogleMaps() }
                        map.setOnMapLoadedCallback {
                            map.addMarker(
                                    MarkerOptions()
                                            .position(site.location)
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin))
                            )

                            zoomToLocation(map, site.location)
                        }
                    },
                    { it.printStackTrace() })
        }
    }

    /**
     * The zoom level comes from config.initialMapZoomLevel.
     */
    private fun zoomToLocation(map: GoogleMap, loc: LatLng) =
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, config.initialMapZoomLevel))

    private fun setupPageIndicator() {
        // The indicator is hidden, but it still gets the count and tracks page changes so it stays
        // correct if made visible.
        pageIndicator.visibility = View.GONE
        pageIndicator.setPageCount(PAGE_COUNT)
        pager.observePage().lifeCycleCreateDestroy(this).subscribe { page ->
            pageIndicator.setSelectedPage(page)
        }
    }

    private fun showOnGoogleMaps() {
        // A latitude of 1.5, longitude of 2.5 and name X give geo:1.5,2.5?q=1.5,2.5(X).
        val latLng = "${site.latitude},${site.longitude}"
        val uri = Uri.parse("geo:$latLng?q=$latLng(${site.name})")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.`package` = "com.google.android.apps.maps"
        // The intent is restricted to the Google Maps package, so when that app cannot handle it
        // the click does nothing.
        if (intent.resolveActivity(baseActivity.packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun enableMapLocation() {
        // Runs on every resume and re-enables the layer after the first location, and if map is
        // still null nothing happens.
        locationService.locationOrNull(baseActivity).take(1).lifeCycleResumePause(this)
                .subscribe({
                    map?.isMyLocationEnabled = true
                })
    }

    private fun disableMapLocation() {
        map?.isMyLocationEnabled = false
    }

    /**
     * Touches bound views and requireContext, so it must only be called while the fragment's view
     * exists.
     */
    fun setIntegrationColors(colors: SiteIntegrationColors) {
        pageIndicator.setActiveColorRes(colors.pageIndicatorActiveColorResId)
        pageIndicator.setInactiveColorRes(colors.pageIndicatorInactiveColorResId)
        background.setBackgroundColor(ContextCompat.getColor(requireContext(), colors.footerColorResId))
    }

    private inner class PageAdapter : PagerAdapter() {

        override fun getCount(): Int = PAGE_COUNT

        /**
         * Each page object is the page view itself, so identity comparison is enough.
         */
        override fun isViewFromObject(v: View, obj: Any): Boolean = v === obj

        override fun instantiateItem(container: ViewGroup, index: Int): Any {
            val resId = when (index) {
                0 -> R.id.page_cover
                1 -> R.id.page_map
                else -> 0
            }

            // Pages are looked up in the fragment's own view instead of being inflated, so the
            // view must exist here.
            return view!!.findViewById<View>(resId)
        }

        /**
         * The page views belong to the layout, so nothing is removed.
         */
        override fun destroyItem(container: ViewGroup, index: Int, obj: Any) {
        }
    }

    companion object {

        /**
         * The pager, adapter and indicator all read this, and at 1 only index 0, the cover page,
         * is shown.
         */
        private const val PAGE_COUNT = 1
    }
}
