/*
 * Shows a site's details as a list backed by SimpleSiteDetailsViewModel. createView inflates the
 * data binding and hands it the view model, then onViewCreated gives the view model a context and
 * fills it from site and the hosting activity. Both vm and site must be set before these calls,
 * since reading either lateinit while unset throws.
 */
package com.zennovex.zennovex.fragments.site

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennovex.zennovex.R
import com.zennovex.zennovex.databinding.FragmentSimpleSiteDetailsBinding
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.reflection.Persistent
import javax.inject.Inject

class SimpleSiteDetailsFragment : SiteDetailsFragment() {

    private lateinit var binding: FragmentSimpleSiteDetailsBinding

    @Inject
    protected lateinit var vm: SimpleSiteDetailsViewModel

    @Persistent
    lateinit var site: Site

    override val siteIntegrationColors = SiteIntegrationColors(
        R.color.colorServiceListBackground,
        R.color.colorServiceListPageIndicatorActive,
        R.color.colorServiceListPageIndicatorInactive
    )

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentSimpleSiteDetailsBinding.inflate(inflater, container, false)
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVm()
    }

    private fun setupVm() {
        // The context is assigned before initialize, which builds its rows from the activity it is
        // given.
        vm.context = requireContext()
        vm.initialize(site, baseActivity)
    }

    override val scrollableViewId = R.id.list
}
