/*
 * Drives two purchase paths through the UI against the test backend. The first opens the purchase
 * screen with a site's JSON in an intent extra, taps buy and confirms the dialog twice. The first
 * attempt shows the decline message; after paymentOutcome is set to Approved, the screen finishes
 * with RESULT_OK and the new vehicle gets a permission. The second walks AddVehicleFlowActivity
 * for vehicle 1 to a different plan and saves.
 */
package com.zennovex.zennovex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import backend.StandInBackend
import com.afollestad.materialdialogs.DialogAction
import com.zennovex.zennovex.activities.product.PurchaseProductFragmentActivity
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity
import com.zennovex.zennovex.views.NamedSelectView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Purchases: a prepaid single wash bought for a vehicle from a site, declined until the test approves payments; a
 * plan upgraded in the vehicle's manage-plan step.
 */
@RunWith(AppTestRunner::class)
class PurchaseTest : BackendTest() {
    private lateinit var token: String

    /**
     * Each test gets a fresh token from signIn, used for direct API calls that set up or check
     * data.
     */
    @Before fun signedIn() { token = signIn(backend).getString("jwtToken") }

    @Test
    fun singleWashDeclinedThenApproved() {
        // a second car, with no plan: the purchase screen picks it by itself
        val car = JSONObject(call(backend, token, "vehicles", """{"licensePlate":"XYZ-789"}""")).getInt("id")
        // Sunny Wash Express sells only a prepaid wash; the screen as SiteDetailsActivity's plan offer opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), PurchaseProductFragmentActivity::class.java)
            .putExtra(PurchaseProductFragmentActivity.EXTRA_IN_SELECTED_SITE, call(backend, token, "sites/4"))
        val screen = open<PurchaseProductFragmentActivity>(intent)
        // The buy button is fetched once enabled and reused for both attempts.
        val buy = waitFor { screen.findViewById<Button>(R.id.action_button).takeIf { it.isEnabled } }

        buy.performClick()
        shownDialog().getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals("The card was declined.", shownDialog().contentView!!.text.toString())
        // Dismissed so that the dialog shown after the second tap is a new one.
        shownDialog().dismiss()

        backend.paymentOutcome = StandInBackend.PaymentOutcome.Approved
        buy.performClick()
        shownDialog().getActionButton(DialogAction.POSITIVE).performClick()
        waitFor { screen.isFinishing.takeIf { it } }
        // shadowOf reads the result code the screen set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Verified through the API rather than backend.state, so no lock is needed here.
        val permissions = JSONObject(call(backend, token, "vehicles/$car")).getJSONArray("permissions")
        assertEquals(7, permissions.getJSONObject(0).getJSONObject("product").getInt("id"))
    }

    @Test
    fun upgradeInTheManagePlanStep() {
        // Approved is set up front, since this path expects no decline.
        backend.paymentOutcome = StandInBackend.PaymentOutcome.Approved
        val intent = Intent(RuntimeEnvironment.getApplication(), AddVehicleFlowActivity::class.java).putExtra("vehicle", call(backend, token, "vehicles/1"))
        val screen = open<AddVehicleFlowActivity>(intent) // ABC-123, on Basic unlimited
        pass()
        screen.findViewById<View>(R.id.select_product_container).performClick()
        pass()
        screen.findViewById<NamedSelectView>(R.id.select_product).select.performClick()
        pass()
        row(screen.findViewById(R.id.list), 0).performClick() // Premium unlimited, the one other plan
        screen.findViewById<View>(R.id.confirm_button).performClick()
        pass()
        screen.findViewById<Button>(R.id.action_button).performClick()
        pass()
        shadowOf(screen).clickMenuItem(R.id.action_save)
        // pass() runs on each poll as well, not only once before waiting.
        waitFor { pass(); screen.isFinishing.takeIf { it } }
        val plan = JSONObject(call(backend, token, "vehicles/1")).getJSONArray("permissions").getJSONObject(0)
        // Here the permission holds productId directly, unlike the nested product object read in
        // the first test.
        assertEquals(5, plan.getInt("productId"))
    }
}
