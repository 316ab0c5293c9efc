/*
 * Dagger root component for the Moonbeam app, built from five modules, one of them the
 * app-specific MoonbeamUIModule, and exposing whatever the six shared component interfaces
 * declare.
 */
package com.zennovex.moonbeam

import com.zennovex.zennovex.BookingComponent
import com.zennovex.zennovex.ChatComponent
import com.zennovex.zennovex.CommonComponent
import com.zennovex.zennovex.CouponComponent
import com.zennovex.zennovex.ReactNativeComponent
import com.zennovex.zennovex.SwedbankComponent
import com.zennovex.zennovex.modules.ApiModule
import com.zennovex.zennovex.modules.AppModule
import com.zennovex.zennovex.modules.ReactNativeModule
import com.zennovex.zennovex.modules.ServiceModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AppModule::class,
    ApiModule::class,
    ServiceModule::class,
    ReactNativeModule::class,
    MoonbeamUIModule::class
])
interface MoonbeamComponent :
        CommonComponent,
        BookingComponent,
        ChatComponent,
        CouponComponent,
        ReactNativeComponent,
        SwedbankComponent {

    fun inject(application: MoonbeamApplication)
}
