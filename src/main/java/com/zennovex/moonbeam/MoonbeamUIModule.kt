/*
 * Builds the single UIComponentService for the Moonbeam app by creating a UIComponentServiceImpl
 * and configuring it step by step before returning it. Most screens get a white icon and text
 * style. Signup and login-failure screens get a transparent background plus a creation step that
 * makes room for the action bar. The service screen gets a background color read from resources.
 * Two activity classes are then paired with other activity classes through mapActivity, one of
 * them from the React Native package.
 */
package com.zennovex.moonbeam

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.booking.BookingDetailsActivity
import com.zennovex.zennovex.activities.booking.BookingListActivity
import com.zennovex.zennovex.activities.equipment.AlprRecognizerActivity
import com.zennovex.zennovex.activities.equipment.EquipmentListActivity
import com.zennovex.zennovex.activities.equipment.QRCodeScannerActivity
import com.zennovex.zennovex.activities.equipment.SelectOperationOptionActivity
import com.zennovex.zennovex.activities.equipment.SelectVehicleActivity
import com.zennovex.zennovex.activities.login.LoginActivity
import com.zennovex.zennovex.activities.login.LoginFailedActivity
import com.zennovex.zennovex.activities.login.SignupActivity
import com.zennovex.zennovex.activities.login.SignupAddCreditCardActivity
import com.zennovex.zennovex.activities.login.SignupAddVehicleActivity
import com.zennovex.zennovex.activities.login.SignupFlowActivity
import com.zennovex.zennovex.activities.login.SignupNotAllowedActivity
import com.zennovex.zennovex.activities.login.SignupTypeActivity
import com.zennovex.zennovex.activities.login.SignupUserDetailsActivity
import com.zennovex.zennovex.activities.product.PurchaseProductFragmentActivity
import com.zennovex.zennovex.activities.site.SelectSiteActivity
import com.zennovex.zennovex.activities.site.ServiceActivity
import com.zennovex.zennovex.activities.site.SiteDetailsActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.activities.user.AddCreditCardActivity
import com.zennovex.zennovex.activities.user.AddVehicleActivity
import com.zennovex.zennovex.activities.user.BraintreePaymentConfirmationActivity
import com.zennovex.zennovex.activities.user.ChatActivity
import com.zennovex.zennovex.activities.user.ManageAccountActivity
import com.zennovex.zennovex.activities.user.ManageBillingActivity
import com.zennovex.zennovex.activities.user.ManageCreditCardActivity
import com.zennovex.zennovex.activities.user.ManageUserActivity
import com.zennovex.zennovex.activities.user.NotificationsActivity
import com.zennovex.zennovex.activities.user.PaymentHistoryActivity
import com.zennovex.zennovex.activities.user.RemoveVehicleActivity
import com.zennovex.zennovex.activities.user.SettingsActivity
import com.zennovex.zennovex.activities.user.StripePaymentConfirmationActivity
import com.zennovex.zennovex.activities.user.UserListActivity
import com.zennovex.zennovex.activities.user.VehicleListActivity
import com.zennovex.zennovex.activities.user.coupon.AddCouponActivity
import com.zennovex.zennovex.activities.user.coupon.AddCouponFlowActivity
import com.zennovex.zennovex.activities.user.coupon.CouponAppliedInfoActivity
import com.zennovex.zennovex.activities.user.coupon.SettingsAddCouponActivity
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity
import com.zennovex.zennovex.react_native.activities.SitesActivity
import com.zennovex.zennovex.services.ActivityHooks
import com.zennovex.zennovex.services.UIComponentService
import com.zennovex.zennovex.services.UIComponentServiceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Listed among MoonbeamComponent's modules, which is how Dagger finds the provider below.
 */
@Module
class MoonbeamUIModule {

    @Provides
    @Singleton
    fun providesUIComponentService(): UIComponentService {
        // This instance is fully configured inside this method before it is handed to Dagger.
        val impl = UIComponentServiceImpl()
        // Each class here gets the same hooks: only the style lambda, which sets icon and text to
        // white, and no creation lambda. The KClass is converted with .java because registerHooks
        // takes a Java Class. SiteListActivity is registered here and also appears in mapActivity
        // below.
        arrayListOf(
                SiteListActivity::class,
                ManageAccountActivity::class,
                SiteDetailsActivity::class,
                SettingsActivity::class,
                ManageBillingActivity::class,
                BookingListActivity::class,
                BookingDetailsActivity::class,
                EquipmentListActivity::class,
                QRCodeScannerActivity::class,
                AlprRecognizerActivity::class,
                UserListActivity::class,
                ManageUserActivity::class,
                VehicleListActivity::class,
                RemoveVehicleActivity::class,
                AddVehicleActivity::class,
                ManageCreditCardActivity::class,
                SelectSiteActivity::class,
                SelectVehicleActivity::class,
                SelectOperationOptionActivity::class,
                PurchaseProductFragmentActivity::class,
                AddCreditCardActivity::class,
                ChatActivity::class,
                NotificationsActivity::class,
                StripePaymentConfirmationActivity::class,
                BraintreePaymentConfirmationActivity::class,
                PaymentHistoryActivity::class,
                AddCouponActivity::class,
                SettingsAddCouponActivity::class,
                CouponAppliedInfoActivity::class,
                AddCouponFlowActivity::class,
                AddVehicleFlowActivity::class
        ).forEach { activityClass ->
            impl.registerHooks(activityClass.java, ActivityHooks({
                // Default style config
                it.iconColor(Color.WHITE)
                it.textColor(Color.WHITE)
            }))
        }
        // Signup-related screens and LoginFailedActivity get a transparent background and a second
        // lambda. That lambda calls makeRoomForActionBar, which is resolved on the lambda's
        // receiver.
        arrayListOf(
                LoginFailedActivity::class,
                SignupNotAllowedActivity::class,
                SignupTypeActivity::class,
                SignupAddCreditCardActivity::class,
                SignupActivity::class,
                SignupAddVehicleActivity::class,
                SignupFlowActivity::class,
                SignupUserDetailsActivity::class
        ).forEach { activityClass ->
            impl.registerHooks(activityClass.java, ActivityHooks({
                // Default style config
                it.backgroundColor(Color.TRANSPARENT)
            }, {
                // Code executed on activity creation
                makeRoomForActionBar()
            }))
        }
        // ServiceActivity is registered on its own because its color comes from resources rather
        // than a Color constant.
        impl.registerHooks(
                ServiceActivity::class.java,
                ActivityHooks({
                    // ContextCompat.getColor needs a Context, so the lambda's receiver here is a
                    // Context. The color is looked up whenever this lambda is invoked, not once
                    // when the service is provided.
                    it.backgroundColor(ContextCompat.getColor(this, R.color.colorEquipmentBackground))
                }))
        // The right-hand class is fully qualified because SignupActivity from the login package is
        // already imported under that simple name.
        impl.mapActivity(
                LoginActivity::class to com.zennovex.zennovex.react_native.activities.SignupActivity::class
        )
        // SiteListActivity keeps its hooks from above and is also paired here with the React
        // Native SitesActivity.
        impl.mapActivity(
                SiteListActivity::class to SitesActivity::class
        )
        return impl
    }
}
