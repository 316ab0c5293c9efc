/*
 * Shows the React Native "ChatView" route. Each onResume notifies the Zendesk chat bridge that its
 * parent view is active again, and the bridge's go-back event triggers onBackPressed.
 */
package com.zennovex.zennovex.react_native.activities

import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.react_native.bridges.ReactNativeBridges

class ZendeskChatActivity : ReactNativeActivityBase() {

    override fun getInitialRouteName(): String? = "ChatView"

    override fun onResume() {
        super.onResume()
        bridges.zendeskChatBridge.sendChatParentViewActivatedEvent()
    }

    override fun initBridges(bridges: ReactNativeBridges) {
        bridges
                .zendeskChatBridge
                .onGoBack
                .lifeCycleCreateDestroy(this)
                .subscribe { onBackPressed() }
    }
}
