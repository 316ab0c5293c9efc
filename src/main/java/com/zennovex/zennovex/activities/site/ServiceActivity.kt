/*
 * Shows one service's equipment as a horizontal pager of images, with a detail fragment below for
 * whichever item is nearest the scroll position. Each pager scroll event pushes a continuous
 * position (page index plus fraction) into a BehaviorSubject. After onResume, two subscribers read
 * that subject: one fades and scales every live page holder, and the other cross-fades the detail
 * container and swaps the fragment when the rounded position changes. currentEquipmentIndex is
 * shared by the initial page choice, the fragment swap and the persistent state. setupPager seeds
 * the subject, so the subscribers see the starting index at once.
 */
package com.zennovex.zennovex.activities.site

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.intent.getObjectExtra
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.view.addTopPadding
import com.zennovex.zennovex.fragments.equipment.EquipmentFragment
import com.zennovex.zennovex.fragments.equipment.EquipmentImageLoader
import com.zennovex.zennovex.models.Service
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.Transitions
import com.zennovex.zennovex.utils.bindView
import javax.inject.Inject
import rx.subjects.BehaviorSubject

class ServiceActivity : BaseActivity() {

    @field: Inject
    protected lateinit var picasso: Picasso
    private val pager: ViewPager by bindView(R.id.pager)
    private val pagerAdapter = Adapter()
    private val equipmentName: TextView by bindView(R.id.equipment_name)
    private val equipmentContainer: View by bindView(R.id.equipment_container)
    @field: Inject
    protected lateinit var config: Configuration
    private val equipmentImageLoader: EquipmentImageLoader by lazy {
        EquipmentImageLoader(picasso, config)
    }
    /**
     * BehaviorSubject replays its latest value to new subscribers, so the subscriptions made in
     * onResume immediately receive the current position rather than waiting for a scroll.
     */
    private val scrollPosition = BehaviorSubject.create<Float>()
    @Persistent @IntentExtra(EXTRA_IN_SERVICE) lateinit var service: Service
    @Persistent @IntentExtra(EXTRA_IN_SITE) lateinit var site: Site
    /**
     * Index into service.equipments of the item whose fragment is showing; it changes only when
     * the rounded scroll position moves to another page.
     */
    @Persistent private var currentEquipmentIndex: Int = 0

    override fun createView() {
        setContentView(R.layout.activity_service)
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager
                .elevation(0)
                .home(0)
                .menu(R.menu.close)
                .title(service.name)
                .menuItemAction(R.id.action_close) {
                    finish()
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so it reads the Service directly from the intent rather
        // than through the service property. If no equipment has the given id, indexOfFirst yields
        // -1.
        if (intent.hasExtra(EXTRA_IN_INITIAL_EQUIPMENT_ID)) {
            val id = intent.getIntExtra(EXTRA_IN_INITIAL_EQUIPMENT_ID, 0)
            currentEquipmentIndex = intent.getObjectExtra(EXTRA_IN_SERVICE, Service::class).equipments.indexOfFirst { it.id == id }
        }
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(equipmentImageLoader)
        setupTransitions()
        setupPager()
        setupEquipmentFragment()
    }

    override fun onResume() {
        super.onResume()
        // Each new position re-animates every currently instantiated page, not just the visible
        // one.
        scrollPosition.lifeCycleResumePause(this).subscribe { pos ->
            pagerAdapter.holders.forEach { holder ->
                holder.animate(pos)
            }
        }
        scrollPosition.lifeCycleResumePause(this).subscribe { pos ->
            updateEquipmentFragment(pos)
        }
    }

    override fun makeRoomForActionBar() {
        val view = findViewById<View>(R.id.root_view)
        view.addTopPadding(actionBarHeight())
    }

    private fun setupTransitions() {
        backTransitions = Transitions()
                .exit(Transition.ExitToBottom)
                .enter(Transition.StayPut)
    }

    private fun setupPager() {
        pager.adapter = pagerAdapter
        pager.clipToPadding = false
        // Keeps up to three pages on each side alive, so their holders stay in the adapter's list
        // and keep animating.
        pager.offscreenPageLimit = 3
        if (currentEquipmentIndex != pager.currentItem) {
            pager.currentItem = currentEquipmentIndex
        }
        // Seeds the subject with the starting page, because no scroll event has fired yet.
        scrollPosition.onNext(currentEquipmentIndex.toFloat())
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // For example, dragging a quarter of the way from page 1 toward page 2 emits 1.25.
                scrollPosition.onNext(position + positionOffset)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun setupEquipmentFragment() {
        // showEquipment indexes service.equipments directly, so an empty list would fail there.
        if (service.equipments.isNotEmpty()) {
            showEquipment(currentEquipmentIndex, onCreate = true)
        }
    }

    private fun updateEquipmentFragment(scrollPos: Float) {
        // For example, scrollPos 1.3 gives whole 1 and fract -0.3, so alpha is 1 - 0.6 = 0.4,
        // scale is 0.97, and the container shifts left by 0.3 of its width. At 1.5, Math.round
        // gives 2 and fract 0.5, so alpha is 0.
        val whole = Math.round(scrollPos)
        val fract = whole - scrollPos
        val alpha = Math.min(1f, Math.max(0f, (1f - Math.abs(fract) * 2)))
        val scale = (0.95f + 0.05f * alpha)
        equipmentContainer.scaleX = scale
        equipmentContainer.scaleY = scale
        equipmentContainer.alpha = alpha
        equipmentContainer.translationX = fract * equipmentContainer.measuredWidth
        // The fragment is swapped only when the rounded position crosses a page midpoint, which is
        // exactly where alpha reaches 0, so the swap happens while the container is invisible.
        if (currentEquipmentIndex != whole) {
            log("showing equipment $whole")
            currentEquipmentIndex = whole
            showEquipment(whole)
        }
    }

    private fun showEquipment(index: Int, onCreate: Boolean = false) {
        // index must be a valid position in service.equipments.
        val equipment = service.equipments[index]
        equipmentName.text = equipment.name
        if (onCreate) {
            insertFragmentIfNotExists(R.id.equipment, EquipmentFragment::class, {
                it.equipment = equipment
                it.service = service
                it.site = site
                it.backgroundColor = Color.TRANSPARENT
            })
        } else {
            // hide the outgoing fragment while it is replaced
            val view = supportFragmentManager.findFragmentById(R.id.equipment)?.view
            view?.visibility = View.INVISIBLE
            replaceFragment(R.id.equipment, EquipmentFragment::class) {
                it.equipment = equipment
                it.service = service
                it.site = site
                it.backgroundColor = Color.TRANSPARENT
            }
        }
    }

    private inner class Adapter : PagerAdapter() {
        /**
         * Holds the pages currently alive: added in instantiateItem and removed in destroyItem, so
         * the scroll animation only touches attached views.
         */
        val holders = ArrayList<ServiceImageHolder>()

        /**
         * The holder itself serves as the page key object returned from instantiateItem.
         */
        override fun isViewFromObject(view: View, obj: Any) = (obj as ServiceImageHolder).isViewFromObject(view)

        override fun getCount(): Int {
            return service.equipments.count()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val equipment = service.equipments[position]
            // Each page gets a new holder that shares the activity's image loader.
            val holder = ServiceImageHolder(this@ServiceActivity, equipmentImageLoader)
            holders.add(holder)
            return holder.instantiate(container, position, equipment)

        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val holder = obj as ServiceImageHolder
            holders.remove(holder)
            holder.destroy(container)
        }
    }

    companion object {

        /**
         * Optional equipment id; onCreate converts it into a page index before the pager is set
         * up.
         */
        const val EXTRA_IN_INITIAL_EQUIPMENT_ID = "initialEquipmentId"
        const val EXTRA_IN_SERVICE = "service"
        const val EXTRA_IN_SITE = "site"
    }
}
