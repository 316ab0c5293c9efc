/*
 * Lists the equipment for one site and service by hosting an EquipmentListFragment, with the
 * service name as the title. Both values arrive as intent extras and are passed on to the
 * fragment.
 */
package com.zennovex.zennovex.activities.equipment

import android.os.Bundle

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.fragments.equipment.EquipmentListFragment
import com.zennovex.zennovex.models.Service
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.ActionBarManager

class EquipmentListActivity : BaseActivity() {
    companion object {
        const val EXTRA_IN_SITE = "site"

        const val EXTRA_IN_SERVICE = "service"
    }

    @IntentExtra(EXTRA_IN_SITE)
    @Persistent
    private lateinit var site: Site

    @IntentExtra(EXTRA_IN_SERVICE)
    @Persistent
    private lateinit var service: Service

    override fun createView() {
        setContentView(R.layout.activity_equipment_list)
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        abManager.title(service.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupFragment()
    }

    private fun setupFragment() {
        // The setup block hands the fragment the site and service it should list.
        insertFragmentIfNotExists(R.id.fragment, EquipmentListFragment::class, {
            it.service = service
            it.site = site
        })
    }
}
