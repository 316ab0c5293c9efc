/*
 * Calls ZendeskChatBridge's methods by name on the live React context, in the order the chat flow
 * uses them. It checks each Android-side effect: a rejected status promise, the messaging screen
 * opened by start, and the chat activity finishing on goBack.
 */
package com.zennovex.zennovex

import android.view.ViewGroup
import android.widget.TextView
import com.facebook.react.bridge.JsPromise
import com.facebook.react.bridge.WritableNativeMap
import com.zennovex.zennovex.react_native.ReactNativeApplicationBase
import com.zennovex.zennovex.react_native.activities.ZendeskChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import zendesk.messaging.MessagingActivity

/** Chat: the React Native Zendesk chat screen, driven through ZendeskChatBridge as the JS does. */
@RunWith(AppTestRunner::class)
class ChatTest : BackendTest() {
    @Test
    fun zendeskChatEndsInTheMessagingScreenSayingNotConnected() {
        signIn(backend)
        // this flavour configures no chat type, so no screen of the app opens this one
        val chat = Robolectric.buildActivity(ZendeskChatActivity::class.java).setup().get()
        // The React context must exist once setup() returns; the !! fails the test otherwise.
        val react = (chat.application as ReactNativeApplicationBase).reactNativeHost.reactInstanceManager.currentReactContext!!

        react.callNativeMethod("ZendeskChatBridge", "initialize", "account-key")
        val online = JsPromise()
        react.callNativeMethod("ZendeskChatBridge", "checkDepartmentOnlineStatus", "Support", online)
        // The department check is expected to reject the promise rather than resolve it.
        assertTrue(online.error != null)

        react.callNativeMethod("ZendeskChatBridge", "start", WritableNativeMap().apply {
            putString("name", "Dana Driver")
            putString("email", "dana@example.com")
            putString("department", "Support")
        })
        val messaging: MessagingActivity = next(chat)
        // The messaging screen's first content child is read as a TextView; a different layout
        // fails here with a cast error.
        val text = messaging.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        assertEquals("Chat is not connected.", text.text.toString())

        react.callNativeMethod("ZendeskChatBridge", "goBack")
        // takeIf { it } gives null until isFinishing turns true.
        waitFor { chat.isFinishing.takeIf { it } }
    }
}
