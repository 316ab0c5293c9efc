/*
 * Exposes Zendesk Chat SDK operations to React Native JavaScript: starting the SDK with an account
 * key, a promise-based check of whether a named department is online, and opening the messaging
 * screen configured from an options map. `start` turns the options map into a chat configuration
 * and a providers configuration (visitor info plus department). It applies the providers
 * configuration and visitor tags, then shows the messaging activity over the current activity. The
 * `providers` property reads the SDK singleton on each access, so `initialize` needs to have run
 * before the other calls.
 */
package com.zennovex.zennovex.react_native.bridges

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.zennovex.zennovex.extensions.any.logException
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.io.IOException
import timber.log.Timber
import zendesk.chat.Account
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.ConnectionStatus
import zendesk.chat.DepartmentStatus
import zendesk.chat.ObservationScope
import zendesk.chat.Providers
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity

class ZendeskChatBridge(reactContext: ReactApplicationContext) : BridgeBase(reactContext) {

    /**
     * Read again on every access; the non-null assertion throws if the SDK returns no providers.
     */
    private val providers: Providers get() = Chat.INSTANCE.providers()!!

    @ReactMethod
    fun goBack() {
        onGoBackSubject.onNext(Unit)
    }

    @ReactMethod
    fun initialize(accountKey: String) {
        Timber.d("initialize()")
        Chat.INSTANCE.init(reactApplicationContext, accountKey)
    }

    @ReactMethod
    fun checkDepartmentOnlineStatus(department: String, result: Promise) {
        // Connection is requested first so that the observer below receives a CONNECTED or FAILED
        // status.
        providers.connectionProvider().connect()
        // The scope ties the status observer to this request; cancelling it on each outcome stops
        // further status callbacks.
        val scope = ObservationScope()
        providers.connectionProvider().observeConnectionStatus(scope) { connectionStatus ->
            if (connectionStatus == ConnectionStatus.CONNECTED) {
                providers.accountProvider()
                    ?.getAccount(object : ZendeskCallback<Account>() {
                        override fun onSuccess(account: Account?) {
                            // Department names must match exactly and case-sensitively; if no
                            // department matches, the status is null.
                            val departmentStatus = account!!.departments
                                .firstOrNull { it.name == department }
                                ?.status
                            scope.cancel()
                            // Only ONLINE resolves true; for example a matching department that is
                            // offline, or no matching department, resolves false.
                            result.resolve(
                                when (departmentStatus) {
                                    DepartmentStatus.ONLINE -> true
                                    else -> false
                                }
                            )
                        }

                        override fun onError(error: ErrorResponse?) {
                            Timber.e("onError, reason: %s", error?.reason)
                            scope.cancel()
                            result.reject(IOException("Failed to get Zendesk account, reason: ${error?.reason}"))
                        }
                    })
            }
            else if (connectionStatus == ConnectionStatus.FAILED) {
                // Statuses other than CONNECTED and FAILED are ignored, leaving the promise
                // pending until a later update.
                scope.cancel()
                result.reject(IOException("Failed to connect to Zendesk"))
            }
        }
    }

    @ReactMethod
    fun start(options: ReadableMap) {
        Timber.d("start()")
        val chatConfiguration = buildChatConfiguration(options)
        val chatProvidersConfiguration = buildChatProvidersConfiguration(options)
        // The providers configuration is set before the activity opens, so the visitor info and
        // department reach the chat it starts.
        Chat.INSTANCE.setChatProvidersConfiguration(chatProvidersConfiguration)
        // Each array entry is turned into text with toString; when getArray returns null, no tags
        // are added.
        val tags = options.getArray("tags")?.toArrayList()?.map { it.toString() }
        tags?.let { providers.profileProvider()?.addVisitorTags(it.toMutableList(), null) }
        // With no current activity, no chat is shown and the error goes to logException instead.
        currentActivity?.let { parent ->
            MessagingActivity.builder()
                .withEngines(ChatEngine.engine())
                .show(parent, chatConfiguration)
        } ?: logException(
            IllegalStateException("Could not get current activity for chat view")
        )
    }

    private fun buildChatConfiguration(options: ReadableMap): ChatConfiguration {
        // When a "behaviorFlags" map is present, its four booleans set agent availability, the
        // transcript prompt, the pre-chat form and the offline form; otherwise an error is logged
        // and the builder defaults are used.
        return options.getMap("behaviorFlags")?.let {
            ChatConfiguration.builder()
                .withAgentAvailabilityEnabled(it.getBoolean("showAgentAvailability"))
                .withTranscriptEnabled(it.getBoolean("showChatTranscriptPrompt"))
                .withPreChatFormEnabled(it.getBoolean("showPreChatForm"))
                .withOfflineFormEnabled(it.getBoolean("showOfflineForm"))
                .build()
        } ?: run {
            Timber.e("Zendesk Chat Bridge: Could not parse behavior flags from options map.")
            ChatConfiguration.builder().build()
        }
    }

    private fun buildChatProvidersConfiguration(options: ReadableMap): ChatProvidersConfiguration {
        // Combines the visitor details with the "department" option.
        return ChatProvidersConfiguration.builder()
            .withVisitorInfo(buildVisitorInfo(options))
            .withDepartment(options.getString("department"))
            .build()
    }

    private fun buildVisitorInfo(options: ReadableMap): VisitorInfo {
        // Visitor details come from the "name", "email" and "phone" options.
        return VisitorInfo.builder()
            .withName(options.getString("name"))
            .withEmail(options.getString("email"))
            .withPhoneNumber(options.getString("phone"))
            .build()
    }

    fun sendChatParentViewActivatedEvent() {
        reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit("ChatParentViewActivated", null)
    }

    /**
     * JavaScript looks up this module by this name.
     */
    override fun getName(): String = "ZendeskChatBridge"
}
