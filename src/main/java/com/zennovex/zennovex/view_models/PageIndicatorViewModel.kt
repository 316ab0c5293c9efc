/*
 * Builds the signup page indicator state from configuration plus the current page and visibility,
 * and republishes it through an observable field only when one of those two values really changes.
 * The state is null whenever the indicator is switched off in configuration or the signup page
 * count is zero, so observers must treat null as no indicator.
 */
package com.zennovex.zennovex.view_models

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.utils.ObsField
import com.zennovex.zennovex.views.PageIndicatorState

import javax.inject.Inject

class PageIndicatorViewModel @Inject constructor(val configuration: Configuration) {
    var currentPage = 0
        set(value) {
            if (value != field) {
                field = value
                state.value = createState()
            }
        }

    var visible: Boolean = true
        set(value) {
            if (value != field) {
                field = value
                state.value = createState()
            }
        }

    /**
     * Declared after both backing fields, so the first state is built with page 0 and visible
     * true.
     */
    val state: ObsField<PageIndicatorState?> = ObsField(createState())

    private fun createState(): PageIndicatorState? {
        return if (configuration.showPageIndicatorInSignup && configuration.signupPageCount != 0) {
            PageIndicatorState(
                currentPage,
                configuration.signupPageCount,
                R.color.colorSignupPageIndicatorActive,
                R.color.colorSignupPageIndicatorInactive,
                R.dimen.activity_page_indicator_size,
                visible
            )
        } else {
            null
        }
    }
}
