package com.zennovex.zennovex

import android.app.Activity
import android.content.Intent
import android.widget.Button
import backend.StandInBackend
import com.afollestad.materialdialogs.DialogAction
import com.zennovex.zennovex.activities.product.PurchaseProductFragmentActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Purchases: a prepaid single wash bought for a vehicle from a site; declined until the test approves payments. */
@RunWith(AppTestRunner::class)
class PurchaseTest {
    private val backend = StandInBackend(18081)
    private lateinit var token: String

    @Before fun up() { backend.start(); token = signIn(backend).getString("jwtToken") }

    @After fun down() { backend.stop() }

    @Test
    fun singleWashDeclinedThenApproved() {
        // a second car, with no plan: the purchase screen picks it by itself
        val car = JSONObject(call(backend, token, "vehicles", """{"licensePlate":"XYZ-789"}""")).getInt("id")
        // Sunny Wash Express sells only a prepaid wash; the screen as SiteDetailsActivity's plan offer opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), PurchaseProductFragmentActivity::class.java)
            .putExtra(PurchaseProductFragmentActivity.EXTRA_IN_SELECTED_SITE, call(backend, token, "sites/4"))
        val screen = open<PurchaseProductFragmentActivity>(intent)
        val buy = waitFor { screen.findViewById<Button>(R.id.action_button).takeIf { it.isEnabled } }

        buy.performClick()
        shownDialog().getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals("The card was declined.", shownDialog().contentView!!.text.toString())
        shownDialog().dismiss()

        backend.paymentOutcome = StandInBackend.PaymentOutcome.Approved
        buy.performClick()
        shownDialog().getActionButton(DialogAction.POSITIVE).performClick()
        waitFor { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val permissions = JSONObject(call(backend, token, "vehicles/$car")).getJSONArray("permissions")
        assertEquals(7, permissions.getJSONObject(0).getJSONObject("product").getInt("id"))
    }
}
