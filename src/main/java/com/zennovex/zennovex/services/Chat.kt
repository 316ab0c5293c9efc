/*
 * Holds a Twilio chat client, channel and channel info; each must be set before its first read.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.ChatChannelInfo
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

internal class Chat {
    lateinit var client: ChatClient
    lateinit var channel: Channel
    lateinit var channelInfo: ChatChannelInfo
}
