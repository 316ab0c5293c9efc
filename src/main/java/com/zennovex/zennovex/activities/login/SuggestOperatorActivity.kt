/*
 * Shows one operator passed in through the intent, with its name, its description and, when
 * present, a logo loaded with Picasso, and lets the user accept it or ask to pick another. Either
 * choice ends the activity with RESULT_OK, so the caller tells them apart by the extras on the
 * result: the operator object for a selection, or a true chooseDifferentOperator flag. Both choice
 * handlers are open so subclasses can change what a tap does.
 */
package com.zennovex.zennovex.activities.login

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.squareup.picasso.Picasso
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.view.addTopPadding
import com.zennovex.zennovex.models.Operator
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.bindView
import javax.inject.Inject

open class SuggestOperatorActivity : BaseActivity() {
    private val logo: ImageView by bindView(R.id.logo)
    private val name: TextView by bindView(R.id.name)
    private val description: TextView by bindView(R.id.description)
    private val selectButton: View by bindView(R.id.select_button)
    private val chooseDifferentSiteButton: View by bindView(R.id.choose_different_site_button)

    /**
     * Required intent extra, also marked persistent; as a lateinit it throws if read before being
     * filled.
     */
    @IntentExtra(value = EXTRA_IN_OPERATOR, required = true) @Persistent
    private lateinit var operator: Operator

    @Inject
    protected lateinit var picasso: Picasso

    companion object {
        const val EXTRA_IN_OPERATOR = "operator"

        /**
         * Uses the same key string as EXTRA_IN_OPERATOR, so input and output operators travel
         * under one name.
         */
        const val EXTRA_OUT_SELECTED_OPERATOR = "operator"
        const val EXTRA_OUT_CHOOSE_DIFFERENT_OPERATOR = "chooseDifferentOperator"
    }

    override fun createView() {
        // Unlike in SignupUserDetailsActivity, the flag is set in createView rather than before
        // super.onCreate.
        requiresSession = false
        setContentView(R.layout.activity_suggest_operator)
    }

    override fun onResume() {
        super.onResume()

        // Views and click listeners are set again on every resume from the current operator; with
        // no logoUrl the logo view is left unchanged.
        name.text = operator.name
        description.text = operator.description
        operator.logoUrl?.let { picasso.load(it).into(logo) }

        selectButton.setOnClickListener { onOperatorSelect(operator) }
        chooseDifferentSiteButton.setOnClickListener { onChooseDifferentSite() }
    }

    protected open fun onOperatorSelect(operator: Operator) {
        finish(Activity.RESULT_OK) {
            putObjectExtra(EXTRA_OUT_SELECTED_OPERATOR, operator)
        }
    }

    protected open fun onChooseDifferentSite() {
        finish(Activity.RESULT_OK) {
            putExtra(EXTRA_OUT_CHOOSE_DIFFERENT_OPERATOR, true)
        }
    }

    /**
     * Pads the subtitle view by the action bar height so it sits below the bar.
     */
    override fun makeRoomForActionBar() = findViewById<View>(R.id.subtitle)
            .addTopPadding(actionBarHeight())
}
