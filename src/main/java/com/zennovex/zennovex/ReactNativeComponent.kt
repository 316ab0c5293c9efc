/*
 * Declares injection entry points for four activity types. A caller passes an activity to the
 * overload that matches its exact type, so an implementation can supply that activity's
 * dependencies.
 */
package com.zennovex.zennovex

import com.zennovex.zennovex.react_native.activities.PaymentRedirectActivity
import com.zennovex.zennovex.react_native.activities.SignupActivity
import com.zennovex.zennovex.react_native.activities.SitesActivity
import com.zennovex.zennovex.react_native.activities.ZendeskChatActivity

interface ReactNativeComponent {
    fun inject(activity: PaymentRedirectActivity)
    fun inject(activity: SignupActivity)
    fun inject(activity: SitesActivity)
    fun inject(activity: ZendeskChatActivity)
}
