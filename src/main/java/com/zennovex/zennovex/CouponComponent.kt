/*
 * Declares inject overloads for coupon screens plus SignupAddVehicleActivity. AddCouponActivity is
 * also declared in CommonComponent, so either interface can inject it.
 */
package com.zennovex.zennovex

import com.zennovex.zennovex.activities.login.SignupAddVehicleActivity
import com.zennovex.zennovex.activities.user.coupon.AddCouponActivity
import com.zennovex.zennovex.activities.user.coupon.CouponAppliedInfoActivity
import com.zennovex.zennovex.activities.user.coupon.SettingsAddCouponActivity

interface CouponComponent {
    fun inject(activity: SignupAddVehicleActivity)
    fun inject(activity: AddCouponActivity)
    fun inject(activity: CouponAppliedInfoActivity)
    fun inject(activity: SettingsAddCouponActivity)
}
