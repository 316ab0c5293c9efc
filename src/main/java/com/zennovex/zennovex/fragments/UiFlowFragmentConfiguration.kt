/*
 * Per-step display settings for a flow; a null field means no value was given.
 */
package com.zennovex.zennovex.fragments

data class UiFlowFragmentConfiguration(
    val title: Int? = null,
    val nextButtonText: Int? = null,
    val skipButtonText: Int? = null,
    val backgroundDrawable: Int? = null,
    val allowSkip: Boolean? = null
)
