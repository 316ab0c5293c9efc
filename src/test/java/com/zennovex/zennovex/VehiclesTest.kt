/*
 * Walks the vehicle screens end to end against the test backend. It first edits the backend's
 * vehicle 1, opens My vehicles from the settings screen, looks at that vehicle, then adds a new
 * one through the drop-downs and removes it again. Screens started from the list run inside visit
 * with the list's activity controller. Most steps wait with waitTimed on a check that gives null
 * until the awaited view or dialog is there, rather than asserting at once.
 */
package com.zennovex.zennovex

import android.app.Activity
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.zennovex.zennovex.activities.user.VehicleListActivity
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity
import com.zennovex.zennovex.views.NamedSelectView
import com.zennovex.zennovex.views.NamedTextInputView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Vehicles: the sites screen's menu -> My vehicles -> the add flow with its drop-downs -> listed; then removed. */
@RunWith(AppTestRunner::class)
class VehiclesTest : BackendTest() {
    /** Picks [item] from the drop-down [id] of [screen], as a finger would. */
    private fun choose(screen: Activity, id: Int, item: String) {
        // The drop-down is clicked until the latest dialog is a showing one. The dialog's views
        // are then searched for the item's text, and the parent of the matching view is clicked as
        // the row.
        val dialog = waitTimed {
            screen.findViewById<NamedSelectView>(id).select.performClick()
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        }
        (waitTimed { dialog.window!!.decorView.showing(item) }.parent as View).performClick()
    }

    @Test
    fun addsAVehicleFromTheDropDownsAndRemovesIt() {
        // The backend's state is changed under its lock; the CA country code is what leaves
        // ABC-123 with no states to offer.
        synchronized(backend.state) { backend.state.vehicles.getValue(1).addProperty("plateCountryCode", "CA") }
        val settings = openSettings(backend)
        clickRow(settings, settings.getString(R.string.activity_settings_manage_vehicles), R.id.recycler_view)
        val list = Robolectric.buildActivity(VehicleListActivity::class.java, nextIntent(settings)).setup()
        val vehicles = list.get()
        // The list must show ABC-123 before its row can be clicked.
        waitTimed { vehicles.window.decorView.showing("ABC-123") }

        // ABC-123 is registered in Canada, which has no state list here: its state drop-down offers no states
        clickRow(vehicles, "ABC-123")
        visit<AddVehicleFlowActivity>(list, nextIntent(vehicles)) { flow ->
            waitTimed { flow.findViewById<NamedSelectView>(R.id.make).select.showing("Aster Motors") }
            // Clicking the state drop-down, passing, then finding no showing dialog proves there
            // was nothing to choose from.
            flow.findViewById<NamedSelectView>(R.id.state).select.performClick()
            pass()
            assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
            flow.onBackPressed()
        }

        // The add button is found by its text and clicked once it shows.
        waitTimed { vehicles.window.decorView.showing(vehicles.getString(R.string.activity_add_vehicle_add)) }.performClick()
        visit<AddVehicleFlowActivity>(list, nextIntent(vehicles)) { flow ->
            flow.findViewById<NamedTextInputView>(R.id.plate_number).input.setText("XYZ-789")
            choose(flow, R.id.state, "Alaska")
            choose(flow, R.id.make, "Borealis Cars")
            choose(flow, R.id.model, "B5")
            // Year and color come back on the list row as "2025 Red", and make and model as
            // "Borealis Cars B5".
            choose(flow, R.id.year, "2025")
            flow.findViewById<NamedTextInputView>(R.id.color).input.setText("Red")
            flow.findViewById<View>(R.id.done_button).performClick()
            // After done, the flow shows the PurchaseProductFragment, and its skip button ends the
            // flow.
            waitTimed { flow.supportFragmentManager.findFragmentByTag("PurchaseProductFragment")?.view }
                .findViewById<View>(R.id.skip_button).performClick()
        }
        // The new row is the list child that shows the plate; make, model, year and color are then
        // checked on that row only.
        val row = waitTimed { vehicles.findViewById<RecyclerView>(R.id.list).children.firstOrNull { it.showing("XYZ-789") != null } }
        assertNotNull(row.showing("Borealis Cars B5"))
        assertNotNull(row.showing("2025 Red"))

        clickRow(vehicles, "XYZ-789")
        visit<AddVehicleFlowActivity>(list, nextIntent(vehicles)) { flow ->
            waitTimed { shadowOf(flow).clickMenuItem(R.id.action_remove).takeIf { it } }
            (waitTimed { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        }
        // Waiting on ABC-123 lets the list reload before checking that XYZ-789 is gone.
        waitTimed { vehicles.window.decorView.showing("ABC-123") }
        assertNull(vehicles.window.decorView.showing("XYZ-789"))
    }
}
