/*
 * Shows the service's equipment in a two-column grid and opens the service screen when an item is
 * tapped. Each bound row hands its image view to one shared EquipmentImageLoader, which loads the
 * camera image and reloads it on a timer. Recycling a row removes that tie and cancels its timer.
 * The loader is added as a lifecycle observer in onViewCreated, so all timers stop on onStop and
 * restart on onStart.
 */
package com.zennovex.zennovex.fragments.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.site.ServiceActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.databinding.FragmentEquipmentListBinding
import com.zennovex.zennovex.fragments.site.SiteDetailsFragment
import com.zennovex.zennovex.fragments.site.SiteIntegrationColors
import com.zennovex.zennovex.models.Equipment
import com.zennovex.zennovex.models.Service
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.Transition
import javax.inject.Inject

class EquipmentListFragment : SiteDetailsFragment() {
    private var binding: FragmentEquipmentListBinding? = null
    @Inject protected lateinit var config: Configuration
    @Inject protected lateinit var picasso: Picasso

    @Persistent
    lateinit var service: Service

    @Persistent
    lateinit var site: Site

    /**
     * Created lazily so it reads the injected picasso and config on first use, not during
     * construction when those lateinit fields are still unset.
     */
    internal val equipmentImageLoader by lazy { EquipmentImageLoader(picasso, config) }

    private val list: RecyclerView by bindView(R.id.list)
    private val adapter = adapter<Equipment, Unit> {
        simpleItemType {
            layout = R.layout.list_item_equipment
            idGetter { id }

            onClick { equipmentClicked(item) }
            onBind {
                textView(R.id.name).text = item.name

                // addAndStart first removes any earlier tie for this item, so rebinding the same
                // equipment replaces its old view and timer instead of running a second refresh.
                equipmentImageLoader.addAndStart(item, imageView(R.id.image))
                view(R.id.list_item_root).clipToOutline = true
            }
            onRecycle {
                // Removing unsubscribes the item's interval, whose unsubscribe hook also cancels
                // any pending Picasso request for the view.
                equipmentImageLoader.remove(item)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentEquipmentListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override val siteIntegrationColors = SiteIntegrationColors(
        R.color.colorEquipmentListBackground,
        R.color.colorEquipmentListPageIndicatorActive,
        R.color.colorEquipmentListPageIndicatorInactive
    )

    override val scrollableViewId = R.id.list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(equipmentImageLoader)

        setupList()
    }

    private fun setupList() {
        val layoutManager = GridLayoutManager(context, 2)

        list.layoutManager = layoutManager
        list.adapter = adapter
        adapter.setItems(service.equipments)
    }

    internal fun equipmentClicked(equipment: Equipment) {
        startActivity(ServiceActivity::class) {
            enterTransition(Transition.EnterFromBottom)
            exitTransition(Transition.StayPut)
            putObjectExtra("service", service)
            putObjectExtra("site", site)
            // The tapped equipment is sent by id, next to the full service and site objects.
            putExtra("initialEquipmentId", equipment.id)
        }
    }
}
