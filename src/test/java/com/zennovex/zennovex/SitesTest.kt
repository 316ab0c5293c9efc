package com.zennovex.zennovex

import android.content.pm.PackageManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.StandInBackend
import com.zennovex.zennovex.activities.equipment.EquipmentListActivity
import com.zennovex.zennovex.activities.site.ServiceActivity
import com.zennovex.zennovex.activities.site.SiteDetailsActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.fragments.equipment.EquipmentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Sites: the site list, a site's details (opening hours, services), then a service's screen with its bays. */
@RunWith(AppTestRunner::class)
class SitesTest {
    private val backend = StandInBackend(18081)

    @Before fun up() { backend.start(); signIn(backend) }

    @After fun down() { backend.stop() }

    @Test
    fun siteListToDetailsToServiceBays() {
        val list = Robolectric.buildActivity(SiteListActivity::class.java).setup().get()
        // the location question: the user says no, so the list comes unsorted
        val ask = waitFor { shadowOf(list).lastRequestedPermission }
        list.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val sites = waitFor { list.findViewById<RecyclerView>(R.id.list).takeIf { it.adapter!!.itemCount == 4 } }
        waitFor { sites.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val details = next<SiteDetailsActivity>(list)
        val hours = details.findViewById<android.view.ViewGroup>(R.id.open_hours).getChildAt(0)
        assertEquals("Mon-Sun", hours.findViewById<TextView>(R.id.days).text.toString())
        val services = details.supportFragmentManager.findFragmentById(R.id.content)!!.requireView().findViewById<RecyclerView>(R.id.list)
        assertEquals(2, services.adapter!!.itemCount) // the automatic wash and the booking row
        waitFor { services.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val bays = next<EquipmentListActivity>(details)
        waitFor { bays.findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val service = next<ServiceActivity>(bays)
        assertEquals(2, service.findViewById<ViewPager>(R.id.pager).adapter!!.count)
        assertEquals("Wash bay 2", service.findViewById<TextView>(R.id.equipment_name).text.toString())
        val bay = service.supportFragmentManager.findFragmentById(R.id.equipment) as EquipmentFragment
        assertEquals(2, bay.equipment.id)
    }
}
