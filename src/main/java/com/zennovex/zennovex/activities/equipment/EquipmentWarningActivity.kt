/*
 * Shows a warning text supplied by the caller through a required intent extra and waits for
 * confirmation. The layout is set in onCreate rather than createView, and the text view is filled
 * only after that. The confirm button ends the screen with RESULT_OK, which is the only result
 * this screen sets.
 */
package com.zennovex.zennovex.activities.equipment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.bindView

/**
 * Activity that shows a warning message passed in the intent and closes
 * with an OK result once the user confirms it.
 */
class EquipmentWarningActivity : BaseActivity() {

    companion object {
        /**
         * Callers put the message text under this key.
         */
        const val EXTRA_IN_WARNING_MSG = "equipmentWarningMessage"
    }

    @IntentExtra(required = true, value = EXTRA_IN_WARNING_MSG)
    @Persistent
    private var warningMessage: String = ""

    private val confirmButton: View by bindView(R.id.confirm_button)
    private val warningTextArea: TextView by bindView(R.id.warning_message)

    override fun createView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the bound views are used below, so their ids can be found in the inflated
        // layout.
        setContentView(R.layout.activity_equipment_warning)
        warningTextArea.text = warningMessage
        confirmButton.setOnClickListener {
            finish(Activity.RESULT_OK)
        }
    }
}
