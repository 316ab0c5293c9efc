/*
 * Exercises the coupon entry screen against the test backend. enter() types a code and submits it,
 * then each test follows what the app shows: the vehicle picker for a known code or the validation
 * message for an unknown one. The applied case also reads backend.state directly to confirm the
 * coupon landed on vehicle 1's permission.
 */
package com.zennovex.zennovex

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.int
import com.zennovex.zennovex.activities.user.coupon.AddCouponFlowActivity
import com.zennovex.zennovex.activities.user.coupon.CouponAppliedInfoActivity
import com.zennovex.zennovex.activities.user.coupon.SettingsAddCouponActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Coupons: from Settings, a valid code is applied to the chosen vehicle's subscription; an unknown one is refused. */
@RunWith(AppTestRunner::class)
class CouponsTest : BackendTest() {
    @Before fun signedIn() { signIn(backend) }

    /**
     * Returns the entry screen itself so a caller can wait either on it or on the screen it opens.
     */
    private fun enter(code: String): SettingsAddCouponActivity {
        val coupon: SettingsAddCouponActivity = fromSettings(R.string.activity_settings_add_coupon)
        coupon.findViewById<EditText>(R.id.code_entry_text).setText(code)
        // Tapped only once enabled, so the click follows whatever validation enables the button.
        waitFor { coupon.findViewById<View>(R.id.ok_button).takeIf { it.isEnabled } }.performClick()
        return coupon
    }

    @Test
    fun aValidCodeIsAppliedToTheChosenVehicle() {
        val flow: AddCouponFlowActivity = next(enter("PLAN20"))
        val confirm = flow.findViewById<View>(R.id.confirm_button)
        val list = flow.findViewById<RecyclerView>(R.id.list)
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "ABC-123" in texts(it) } }
        // Confirm starts disabled and is only tapped after a vehicle row is chosen.
        assertFalse(confirm.isEnabled)
        row.performClick()
        waitFor { confirm.takeIf { it.isEnabled } }.performClick()

        val applied: CouponAppliedInfoActivity = next(flow)
        assertEquals(CouponAppliedInfoActivity::class.java, applied.javaClass)
        // the vehicle's Basic unlimited subscription carries PLAN20 (coupon 2) in the stand-in
        assertEquals(2, synchronized(backend.state) { backend.state.permissions.values.single { it.int("vehicleId") == 1 }.int("couponId") })
    }

    @Test
    fun anUnknownCodeShowsTheError() {
        val coupon = enter("NOSUCHCODE")
        waitForText(coupon, coupon.getString(R.string.validation_coupon))
    }
}
