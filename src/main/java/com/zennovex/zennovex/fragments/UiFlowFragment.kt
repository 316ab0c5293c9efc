/*
 * Base for fragments in a step-by-step flow. While attached it uses the host context as its source
 * of shared flow view models, and it offers forward and back slide transitions.
 */
package com.zennovex.zennovex.fragments

import android.content.Context
import com.zennovex.zennovex.services.UiFlowViewModels
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.Transitions

abstract class UiFlowFragment : BaseFragment() {
    protected var viewModelProvider: UiFlowViewModelProvider? = null

    protected val stateForwardTransitions =
        Transitions()
            .enter(Transition.EnterFromRight)
            .exit(Transition.ExitToLeft)

    protected val stateBackTransitions =
        Transitions()
            .enter(Transition.EnterFromLeft)
            .exit(Transition.ExitToRight)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host does not implement the provider; cleared in
        // onDetach so the context is not held.
        viewModelProvider = context as UiFlowViewModelProvider
    }

    override fun onDetach() {
        super.onDetach()

        viewModelProvider = null
    }

    interface UiFlowViewModelProvider {
        val uiFlowViewModels: UiFlowViewModels
    }
}
