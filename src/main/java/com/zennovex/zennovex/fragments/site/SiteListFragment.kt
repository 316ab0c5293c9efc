/*
 * Shows a list of sites, filtered by a caller-supplied predicate and sorted by distance when a
 * device location is known, followed by a footer row. On each resume, fetchSites reads the
 * location, loads sites from the site service (by coordinates when location filtering is on),
 * filters and sorts them, and pushes the result into sitesSubject. setupList, run from
 * onViewCreated, subscribes the adapter to that subject, so loaded results reach the rows only
 * through the subject. Row clicks go both to the siteClicked stream and to the optional listener.
 * Arguments written by newInstance are read in onCreate, which runs before setupList applies the
 * background.
 */
package com.zennovex.zennovex.fragments.site

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.Picasso
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.adapters.generic_recycler_adapter.GenericRecyclerAdapter
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.bundle.putInt
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.BaseFragment
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.services.LocationService
import com.zennovex.zennovex.services.SiteService
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

open class SiteListFragment : BaseFragment() {

    interface SiteListListener {
        fun onSiteSelected(site: Site)
    }

    data class SitesAndLocation(val sites: List<Site>, val location: Location?)

    @Inject
    protected lateinit var siteService: SiteService

    @Inject
    protected lateinit var locationService: LocationService

    @Inject
    protected lateinit var picasso: Picasso

    @Inject
    protected lateinit var config: Configuration

    /**
     * The item type is Site and the metadata is the current location, which may be null, so every
     * row shares one location for its distance text.
     */
    protected open val adapter: GenericRecyclerAdapter<Site, Location> = adapter<Site, Location> {
        // Sentinel id of the footer row appended after the sites
        val footerId = -1

        // Runs whenever items are set, so three sites give four rows, the last one the footer.
        onSetItems {
            append(Site(footerId))
        }

        simpleItemType {
            layout = R.layout.list_item_site
            // This selector and the footer's selector are exact complements, so each row matches
            // exactly one of the two item types.
            selector { id != footerId }
            idGetter { id }

            onClick {
                siteClickedSubject.onNext(item)
                listener?.onSiteSelected(item)
            }

            onBind {
                textView(R.id.name).text = item.name
                textView(R.id.address).text = item.address
                textView(R.id.services).text = item.services.joinToString(" ") { "✓" + it.name }
                textView(R.id.distance).text = item.localizedDistanceTo(metaData, requireContext())

                textView(R.id.address).visibility = if (config.siteListItemShowAddress) VISIBLE else GONE
                textView(R.id.services).visibility = if (config.siteListItemShowServices) VISIBLE else GONE
                imageView(R.id.image).visibility = if (config.showOperatorIcon) VISIBLE else GONE
                // Distance is shown only when a location was passed with the items; with no
                // location the list is also unsorted.
                textView(R.id.distance).visibility = if(metaData != null) VISIBLE else GONE
                // The club marker needs both the config flag and at least one available plan id.
                textView(R.id.club).visibility = if(config.showClubIcon && item.availablePlanIds.isNotEmpty()) VISIBLE else GONE

                if (config.showOperatorIcon) {
                    picasso.load(item.logoUrl).into(imageView(R.id.image))
                }
            }
        }

        simpleItemType {
            layout = R.layout.list_footer_site
            selector { id == footerId }
        }
    }

    private val list: RecyclerView by bindView(R.id.list)
    private lateinit var layoutManager: LinearLayoutManager

    var listener: SiteListListener? = null

    /**
     * Because this is a BehaviorSubject, a view recreated after a fetch still receives the latest
     * sites and location on subscription.
     */
    protected val sitesSubject: BehaviorSubject<SitesAndLocation> = BehaviorSubject.create()
    protected val siteClickedSubject: PublishSubject<Site> = PublishSubject.create()

    /**
     * Set to true once the first filtered result has been delivered.
     */
    protected var sitesInitialized = false

    /**
     * The default predicate accepts every site; the predicate is applied on each fetch, so
     * changing it takes effect at the next resume.
     */
    var siteFilter: ((site: Site) -> Boolean) = { true }

    var filterByLocation = true

    val sites: Observable<SitesAndLocation>
        get() = sitesSubject

    val siteClicked: Observable<Site>
        get() = siteClickedSubject

    val scrollableView: View
        get() = list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each value is applied only if its key is present, so a fragment created without
        // newInstance keeps the field defaults.
        arguments?.let {
            if(it.containsKey(EXTRA_IN_FILTER_SITES_BY_LOCATION)){
                filterByLocation = it.getBoolean(EXTRA_IN_FILTER_SITES_BY_LOCATION)
            }
            if(it.containsKey(EXTRA_IN_BACKGROUND_RESOURCE)) {
                backgroundRes = it.getInt(EXTRA_IN_BACKGROUND_RESOURCE)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_site_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    override fun onResume() {
        super.onResume()
        // A fetch starts on every resume, so returning to the screen reloads the sites.
        fetchSites()
    }

    private fun fetchSites() {
        locationService.locationOrNull(baseActivity)
            .observeOn(Schedulers.computation())
            .takeUntil { it != null }
            .flatMap {
                // Without a location, or with location filtering off, the full list is requested,
                // but the location is still passed on for sorting.
                if(it == null || !filterByLocation){
                    siteService.list().map { l -> l to it }
                } else {
                    siteService.list(LatLng(it.latitude, it.longitude)).map { l -> l to it }

                }
            }
            .lifeCycleResumePause(this)
            .map { filterSites(it.first, it.second) }
            .subscribe ({
                sitesInitialized = true
                sitesSubject.onNext(it)
            }, {
                defaultErrorHandler(baseActivity, it)
            })
    }

    private fun filterSites(sitesIn: List<Site>, loc: Location?): SitesAndLocation {
        val list = sitesIn.filter(siteFilter)
        // Example: sites at 5 km and 2 km from a known location come out as [2 km, 5 km]; with a
        // null location the filtered order is kept.
        return if(loc == null){
            SitesAndLocation(list, loc)
        } else SitesAndLocation(list.sortedBy { it.distance(loc) }, loc)
    }

    protected open fun setupList() {
        layoutManager = LinearLayoutManager(context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        backgroundRes?.let { list.setBackgroundResource(it) }
        // Adapter updates are driven only by this subscription, which ties its lifetime to this
        // fragment's lifecycle.
        sitesSubject.lifeCycleCreateDestroy(this).subscribe {
            adapter.setItems(it.sites, it.location)
        }
    }

    protected fun scrollToIndex(index: Int) {
        // Places the target item a third of the list's height below the top, e.g. 300 px down in a
        // 900 px list; the list must already be measured.
        layoutManager.scrollToPositionWithOffset(index, list.measuredHeight/3)
    }

    companion object {

        const val TAG = "SiteListFragment"

        private const val EXTRA_IN_FILTER_SITES_BY_LOCATION = "FilterSitesByLocation"
        private const val EXTRA_IN_BACKGROUND_RESOURCE = "BackgroundResourceId"

        /**
         * Passing a null backgroundRes means no background is set on the list.
         */
        fun newInstance(filterSitesByLocation: Boolean, backgroundRes: Int? = null): SiteListFragment {
            return SiteListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_IN_FILTER_SITES_BY_LOCATION, filterSitesByLocation)
                    putInt(EXTRA_IN_BACKGROUND_RESOURCE, backgroundRes)
                }
            }
        }
    }

    private var backgroundRes: Int? = null
}
