/*
 * Shows a site's services as a tappable list, optionally with a synthetic booking entry added at
 * the end, and opens a booking, equipment-list or service screen for each tap. The persistent
 * fields hold the site, its services and the booking flag. onViewCreated attaches the adapter to
 * the RecyclerView, and onResume rebuilds the items from those fields. Both adapter item types use
 * the same layout and are told apart only by whether the id equals the sentinel, which
 * serviceClicked also checks first.
 */
package com.zennovex.zennovex.fragments.site

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.booking.BookingActivity
import com.zennovex.zennovex.activities.equipment.EquipmentListActivity
import com.zennovex.zennovex.activities.site.ServiceActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.models.Service
import com.zennovex.zennovex.models.ServiceType
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.bindView

class ServiceListFragment : SiteDetailsFragment() {

    /**
     * Read only in setServiceItems, so a change shows after the next onResume.
     */
    @Persistent var showBookingOption = false
    @Persistent lateinit var site: Site
    @Persistent var services: List<Service> = arrayListOf()

    private val list: RecyclerView by bindView(R.id.list)

    /**
     * Sentinel id marking the booking entry; any service carrying this id is drawn and routed as
     * the booking entry.
     */
    private val FAKE_SERVICE_ID_BOOKING = -100

    private val adapter = adapter<Service, Unit> {
        simpleItemType {
            layout = R.layout.list_item_service
            // This selector and the second type's selector are exact opposites, so each item
            // matches exactly one type.
            selector { id != FAKE_SERVICE_ID_BOOKING }
            idGetter { id }
            onClick { serviceClicked(item) }
            onBind {
                (textView(R.id.name)).text = item.name
                (textView(R.id.stations)).text = getString(
                    R.string.fragment_service_list_stations_format,
                    item.equipments.size
                )
                (imageView(R.id.image)).setImageResource(
                    when (item.type) {
                        // Only these three types get their own image; every other type gets the
                        // automatic image.
                        ServiceType.DogWash -> R.drawable.service_dog_wash
                        ServiceType.VacuumCleaner -> R.drawable.service_vacuum_cleaner
                        ServiceType.SelfService -> R.drawable.service_self_service
                        else -> R.drawable.service_automatic
                    }
                )
            }
        }
        simpleItemType {
            layout = R.layout.list_item_service
            selector { id == FAKE_SERVICE_ID_BOOKING }
            // Every booking entry shares this one id; setServiceItems adds at most one.
            idGetter { FAKE_SERVICE_ID_BOOKING }
            onClick { serviceClicked(item) }
            onBind {
                (textView(R.id.name)).text = getString(R.string.fragment_service_list_booking_service_title)
                (textView(R.id.stations)).text = getString(R.string.fragment_service_list_booking_service_description)
                (imageView(R.id.image)).setImageResource(R.drawable.service_self_service)
            }
        }
    }

    override val siteIntegrationColors = SiteIntegrationColors(
        R.color.colorServiceListBackground,
        R.color.colorServiceListPageIndicatorActive,
        R.color.colorServiceListPageIndicatorInactive
    )

    override val scrollableViewId = R.id.list

    override fun createView(inflater: LayoutInflater, container: ViewGroup?) =
        inflater.inflate(R.layout.fragment_service_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
    }

    override fun onResume() {
        super.onResume()

        // Rebuilding on each resume picks up changes made to services or showBookingOption while
        // the fragment was paused.
        setServiceItems()
    }

    private fun setupList() {
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }


    private fun setServiceItems() {
        if (!showBookingOption)
            adapter.setItems(services)
        else {
            // The copy keeps the persistent services list untouched, so the booking entry exists
            // only in the adapter's items.
            val servicesWithBooking = services.toMutableList()

            // Skips adding when services already holds an entry with the sentinel id. For example,
            // services [A, B] becomes items [A, B, booking].
            if (servicesWithBooking.indexOfFirst { it.id == FAKE_SERVICE_ID_BOOKING } < 0)
                // Only the id of this placeholder matters, because both the adapter and
                // serviceClicked branch on it before reading anything else.
                servicesWithBooking.add(Service(FAKE_SERVICE_ID_BOOKING, listOf(), JsonObject(), null, true, false))

            adapter.setItems(servicesWithBooking)
        }
    }

    private fun serviceClicked(service: Service) {
        // The sentinel check must come first. After it, a service with more than one equipment
        // opens the equipment list, so three equipments open EquipmentListActivity. Zero or one
        // equipment opens ServiceActivity.
        when {
            (service.id == FAKE_SERVICE_ID_BOOKING) -> startActivity(BookingActivity::class) {
                // The booking screen gets the site without its lists
                putObjectExtra("site", site.copy(services = mutableListOf(), openHours = mutableListOf(), availablePlanIds = mutableListOf()))
            }

            (service.equipments.size > 1) -> startActivity(EquipmentListActivity::class) {
                putObjectExtra("service", service)
                putObjectExtra("site", site)
            }

            else -> startActivity(ServiceActivity::class) {
                // Only this branch sets enter and exit transitions.
                enterTransition(Transition.EnterFromBottom)
                exitTransition(Transition.StayPut)
                putObjectExtra("service", service)
                putObjectExtra("site", site)
            }
        }
    }
}
