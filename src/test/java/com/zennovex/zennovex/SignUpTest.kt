package com.zennovex.zennovex

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.activities.login.SignupActivity
import com.zennovex.zennovex.activities.login.SignupAddCreditCardActivity
import com.zennovex.zennovex.activities.login.SignupFlowActivity
import com.zennovex.zennovex.activities.login.SignupTypeActivity
import com.zennovex.zennovex.activities.login.SignupUserDetailsActivity
import com.zennovex.zennovex.react_native.activities.SitesActivity
import com.zennovex.zennovex.views.NamedSelectView
import com.zennovex.zennovex.views.NamedTextInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign up: a private person gives their details, a coupon, a vehicle and a plan, is registered and signed in. */
@RunWith(AppTestRunner::class)
class SignUpTest : BackendTest() {
    /**
     * Polls until the view exists, is enabled and is shown, so the click lands only after the
     * screen has accepted the input.
     */
    private fun enabled(activity: android.app.Activity, id: Int): View =
        waitFor { pass(600); activity.findViewById<View?>(id)?.takeIf { it.isEnabled && it.isShown } }

    /** Turns on the agreement switches that [activity] shows (all of them off). */
    private fun agree(activity: android.app.Activity) {
        // All four ids must be in the layout, because a null would fail inside takeIf.
        for (id in listOf(R.id.marketing_enabled, R.id.data_usage_agreement, R.id.data_transfer_agreement, R.id.data_process_agreement))
            // A hidden switch is left alone, and a checked one is not clicked because that would
            // turn it off.
            activity.findViewById<CompoundButton>(id).takeIf { it.isShown && !it.isChecked }?.performClick()
    }

    /**
     * The steps follow the app's order: type, details, the flow (coupon, vehicle, plan), card,
     * then the signup screen again.
     */
    @Test
    fun couponVehicleAndPlanThenRegistrationAndSession() {
        val type = Robolectric.buildActivity(SignupTypeActivity::class.java).setup().get()
        row(type.findViewById(R.id.list), 0).performClick() // private person
        val details = next<SignupUserDetailsActivity>(type)
        details.findViewById<EditText>(R.id.first_name).setText("Robin")
        details.findViewById<EditText>(R.id.last_name).setText("Rider")
        details.findViewById<EditText>(R.id.phone_number).setText("+1 555 0142")
        details.findViewById<EditText>(R.id.zip_code).setText("10001")
        details.findViewById<EditText>(R.id.email).setText("robin@example.com")
        agree(details)
        enabled(details, R.id.done_button).performClick()

        val flow = next<SignupFlowActivity>(details)
        flow.findViewById<EditText>(R.id.code_entry_text).setText("WELCOME")
        enabled(flow, R.id.apply_button).performClick()
        // The plate field appears only after the coupon has been applied, so it is waited for.
        waitFor { flow.findViewById<NamedTextInputView?>(R.id.plate_number) }.input.setText("XYZ-789")
        pick(flow.findViewById<NamedSelectView>(R.id.state).select, 0)
        enabled(flow, R.id.done_button).performClick()

        // the plan step: three sites take the coupon, so the user picks one, then the plan offered there
        waitFor { flow.findViewById<NamedSelectView?>(R.id.select_site) }.select.performClick()
        answerPermissions(flow, granted = false) // no location: the sites come in the backend's order
        row(waitFor { flow.findViewById<RecyclerView?>(R.id.list) }, 0).performClick() // Sunny Wash Central
        waitFor { flow.takeIf { it.findViewById<View?>(R.id.list) == null } } // the site list closes
        flow.findViewById<NamedSelectView>(R.id.select_product).select.performClick()
        row(waitFor { flow.findViewById<RecyclerView?>(R.id.list) }, 0).performClick() // the coupon's wash
        // Confirm closes the plan step. The action button then leaves the flow for the card
        // screen.
        enabled(flow, R.id.confirm_button).performClick()
        enabled(flow, R.id.action_button).performClick()

        // The card screen is started by the flow, not by a click in this test, so it is waited
        // for.
        val card = open<SignupAddCreditCardActivity>(waitFor { pass(300); shadowOf(flow).nextStartedActivity })
        enabled(card, R.id.next_button).performClick() // no card: Stripe can't be reached
        val signup = next<SignupActivity>(card)
        agree(signup) // the details come back filled in; consent is asked again
        enabled(signup, R.id.done_button).performClick()

        // registered, signed in with the code the registration gave, the coupon redeemed: the sites screen
        assertEquals(SitesActivity::class.java.name, nextIntent(signup).component!!.className)
        // These are the same keys StartTest writes to make a saved session.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("authenticationToken", "")!!.isNotEmpty())
        val user = JSONObject(prefs.getString("user", "")!!)
        assertEquals("robin@example.com", user.getString("username"))
        val vehicle = user.getJSONObject("customer").getJSONArray("vehicles").getJSONObject(0)
        assertEquals("XYZ-789", vehicle.getString("licensePlate"))
        assertEquals(1, vehicle.getInt("automaticPurchaseProductId")) // the coupon's wash, at the chosen site
        // The first site in the backend's order, picked in the plan step, has id 1.
        assertEquals(1, vehicle.getInt("automaticPurchasePrimarySiteId"))
    }
}
