/*
 * Shows one site: the header fragment and one content fragment are inserted in onCreate, and on
 * every resume the header takes the content fragment's integration colors. The layout is a sliding
 * panel unless the site has exactly one service with exactly one equipment; that choice also
 * decides whether the club advert modal can appear. The modal slides up only in the non-sliding
 * layout, and only when every vehicle listed by vehicleService has no subscription. Once
 * dismissed, a preference flag keeps it from showing again.
 */
package com.zennovex.zennovex.activities.site

import android.os.Bundle
import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.product.PurchaseProductFragmentActivity
import com.zennovex.zennovex.extensions.animation.setEndListener
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.equipment.EquipmentFragment
import com.zennovex.zennovex.fragments.equipment.EquipmentListFragment
import com.zennovex.zennovex.fragments.site.ServiceListFragment
import com.zennovex.zennovex.fragments.site.SiteDetailsFragment
import com.zennovex.zennovex.fragments.site.SiteHeaderFragment
import com.zennovex.zennovex.models.ServiceType
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.Preferences
import javax.inject.Inject
import rx.Observable

open class SiteDetailsActivity : BaseActivity() {

    private val clubModalContainer: View by bindView(R.id.club_modal)
    private val clubModalNegativeButton: View by bindView(R.id.club_modaL_negative_button)
    private val clubModalPositiveButton: View by bindView(R.id.club_modaL_positive_button)

    /**
     * True when any VacuumCleaner service at the site has at least one equipment.
     */
    protected val siteHasVacuumingServices: Boolean
        get() = site.services.any { it.type == ServiceType.VacuumCleaner && !it.equipments.isEmpty() }

    private val headerFragment: SiteHeaderFragment
        get() = supportFragmentManager.findFragmentById(R.id.header) as SiteHeaderFragment

    /**
     * The cast throws if nothing at R.id.content is a SiteDetailsFragment, so this getter needs
     * createContent to have run first.
     */
    private val contentFragment: SiteDetailsFragment
        get() = supportFragmentManager.findFragmentById(R.id.content) as SiteDetailsFragment

    private val slidingLayout: SlidingUpPanelLayout
        get() = findViewById(R.id.root) as SlidingUpPanelLayout

    /**
     * The site comes from the intent extra keyed by EXTRA_IN_SITE, and onCreate,
     * onActionBarConfigure and every site check below read it.
     */
    @IntentExtra(EXTRA_IN_SITE)
    @Persistent
    protected lateinit var site: Site

    @Inject
    protected lateinit var vehicleService: VehicleService
    @Inject
    protected lateinit var config: Configuration
    @Inject
    protected lateinit var prefs: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.createHeader()
        this.createContent()
    }

    override fun createView() {
        if (this.useSlidingLayout()) {
            setContentView(R.layout.activity_site_details_sliding)
            this.setupSlidingPanel()
        } else {
            setContentView(R.layout.activity_site_details)
        }
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)

        abManager.title(site.name)
    }

    override fun onResume() {
        super.onResume()

        this.setupFragments()
        this.configureClubModal()
    }

    protected fun createHeader() {
        insertFragmentIfNotExists(R.id.header, SiteHeaderFragment::class, {
            // The [0][0] indexing relies on siteHasSingleEquipment having checked for one service
            // holding one equipment.
            val equipment = if (this.siteHasSingleEquipment()) site.services[0].equipments[0] else null
            it.site = site
            it.equipment = equipment
        })
    }

    // The content fragments get a copy of the site with an empty service list
    protected open fun createContent() {
        // Booking is checked first, so a site with booking on and a single equipment still gets a
        // ServiceListFragment with the booking option instead of an EquipmentFragment.
        if (this.siteHasBookingEnabled()) {
            insertFragmentIfNotExists(R.id.content, ServiceListFragment::class, {
                it.showBookingOption = true
                it.services = site.services
                it.site = site.copy(services = ArrayList())
            })
        } else if (this.siteHasSingleEquipment()) {
            insertFragmentIfNotExists(R.id.content, EquipmentFragment::class, {
                it.equipment = site.services[0].equipments[0]
                it.service = site.services[0]
                it.site = site.copy(services = ArrayList())
            })
        } else if (this.siteHasSingleService()) {
            insertFragmentIfNotExists(R.id.content, EquipmentListFragment::class, {
                it.service = site.services[0]
                it.site = site.copy(services = ArrayList())
            })
        } else {
            insertFragmentIfNotExists(R.id.content, ServiceListFragment::class, {
                it.services = site.services
                it.site = site.copy(services = ArrayList())
            })
        }
    }

    private fun configureClubModal() {
        // The modal views are only used in the non-sliding layout, which means single-equipment
        // sites.
        if (this.useSlidingLayout()) return

        clubModalNegativeButton.setOnClickListener { hideClubModal() }
        clubModalPositiveButton.setOnClickListener {
            startActivity(PurchaseProductFragmentActivity::class) {
                putObjectExtra("selectedSite", site)
            }
            hideClubModal()
        }

        // The visibility check means a later true value does not replay the slide-in while the
        // modal is already showing. The modal starts shifted down by its bottom coordinate and
        // animates back to 0 over 500 ms.
        this.showsClubModal().lifeCycleResumePause(this).subscribe({ show ->
            if (show && clubModalContainer.visibility != View.VISIBLE) {
                clubModalContainer.visibility = View.VISIBLE
                clubModalContainer.translationY = clubModalContainer.bottom.toFloat()
                clubModalContainer.animate().setDuration(500).translationY(0f).start()
            }
        }, { defaultErrorHandler(this, it) })
    }

    private fun showsClubModal(): Observable<Boolean> {
        // The vehicle list is fetched only when the config advertises subscriptions for the
        // session, the site has plan ids and the advert has not been dismissed. Because all{} is
        // true on an empty list, a user with no vehicles also sees the modal.
        return if (config.advertiseSubscription(userService.session) && site.availablePlanIds.isNotEmpty() && !prefs.clubModalAdvertShown) {
            vehicleService.list().map { vehicles ->
                vehicles.all { it.subscription == null }
            }
        } else {
            Observable.just(false)
        }
    }

    private fun hideClubModal() {
        // The flag is set before the slide-out, so later calls to showsClubModal emit false
        // without calling vehicleService.
        prefs.clubModalAdvertShown = true

        clubModalContainer.animate()
                .setDuration(500)
                .translationY(clubModalContainer.bottom.toFloat())
                .setEndListener { clubModalContainer.visibility = View.GONE }
                .start()
    }

    private fun setupFragments() {
        // This runs on each resume, after onCreate has inserted both fragments.
        headerFragment.setIntegrationColors(contentFragment.siteIntegrationColors)

        // A scrollableViewId of 0 means the content fragment has no view for the panel to track
        // while scrolling.
        if (this.useSlidingLayout() && contentFragment.scrollableViewId != 0) {
            slidingLayout.setScrollableView(findViewById(contentFragment.scrollableViewId))
        }
    }

    /**
     * Sliding is used for every site except one with a single service holding a single equipment.
     * Subclasses may override this.
     */
    protected open fun useSlidingLayout(): Boolean {
        return !this.siteHasSingleEquipment()
    }

    private fun setupSlidingPanel() {
        val root = slidingLayout.rootView
        // The panel height is the available height minus the header height, and the parallax
        // offset is a quarter of the header height. For example, 1800 px available with a 300 px
        // header gives a 1500 px panel and a 75 px offset.
        val availableHeight = getAvailableWindowHeight(root, true, true)
        val headerHeight = resources.getDimensionPixelSize(R.dimen.site_header_sliding_layout_height)
        slidingLayout.setPanelHeight(availableHeight - headerHeight)
        slidingLayout.setParallaxOffset(headerHeight / 4)
    }

    private fun siteHasSingleEquipment(): Boolean {
        // This is false when there are no services, since siteHasSingleService needs exactly one.
        return this.siteHasSingleService() && site.services[0].equipments.size == 1
    }

    private fun siteHasSingleService(): Boolean {
        return site.services.size == 1
    }

    private fun siteHasBookingEnabled(): Boolean {
        return site.bookingEnabled && config.serviceBookings
    }

    companion object {

        /**
         * This is the intent extra key that the site is read from.
         */
        const val EXTRA_IN_SITE = "site"
    }
}
