package com.zennovex.zennovex

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zennovex.zennovex.activities.equipment.EquipmentListActivity
import com.zennovex.zennovex.activities.site.ServiceActivity
import com.zennovex.zennovex.fragments.equipment.EquipmentFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Sites: the site list, a site's details (opening hours, services), then a service's screen with its bays. */
@RunWith(AppTestRunner::class)
class SitesTest : BackendTest() {
    @Before fun signedIn() { signIn(backend) }

    @Test
    fun siteListToDetailsToServiceBays() {
        val details = openSite(0)
        val hours = details.findViewById<ViewGroup>(R.id.open_hours).getChildAt(0)
        assertEquals("Mon-Sun", hours.findViewById<TextView>(R.id.days).text.toString())
        // The services list sits inside the fragment placed in R.id.content, not in the activity's
        // own layout, so it is found through the fragment manager; requireView throws if that
        // fragment has no view yet.
        val services = details.supportFragmentManager.findFragmentById(R.id.content)!!.requireView().findViewById<RecyclerView>(R.id.list)
        assertEquals(2, services.adapter!!.itemCount) // the automatic wash and the booking row
        row(services, 0).performClick()

        val bays = next<EquipmentListActivity>(details)
        // Index 1 picks the second bay, which is why the service screen below must show "Wash bay
        // 2" with equipment id 2.
        row(bays.findViewById(R.id.list), 1).performClick()
        val service = next<ServiceActivity>(bays)
        assertEquals(2, service.findViewById<ViewPager>(R.id.pager).adapter!!.count)
        assertEquals("Wash bay 2", service.findViewById<TextView>(R.id.equipment_name).text.toString())
        val bay = service.supportFragmentManager.findFragmentById(R.id.equipment) as EquipmentFragment
        assertEquals(2, bay.equipment.id)
    }
}
