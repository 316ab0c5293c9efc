/*
 * Streams chat messages, the new message count, typers and SDK status, and offers calls to mark
 * messages read, send a message and signal typing.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.ChatMessage
import rx.Observable

interface ChatService {
    val messages: Observable<List<ChatMessage>>
    val newMessagesCount: Observable<Long>
    val typers: Observable<List<String>>
    val chatSdkOk: Observable<Boolean>
    fun sendAllMessagesRead()
    fun sendMessage(message: String)
    fun sendTyping()
}
