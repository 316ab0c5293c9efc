/*
 * Meets the chat service contract with no chat traffic: sending methods ignore their input, and
 * each stream emits one fixed value and completes (no messages, no typers, zero unread, SDK status
 * true).
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.ChatMessage
import rx.Observable

class ZendeskChatServiceImpl : ChatService {

    override val messages: Observable<List<ChatMessage>> get() {
        return Observable.just(emptyList())
    }

    override fun sendMessage(message: String) {
        // Do nothing.
    }

    override fun sendAllMessagesRead() {
        // Do nothing.
    }

    override fun sendTyping() {
        // Do nothing.
    }

    override val newMessagesCount: Observable<Long> get() {
        return Observable.just(0)
    }

    override val typers: Observable<List<String>> get() {
        return Observable.just(emptyList())
    }

    override val chatSdkOk:Observable<Boolean> get() {
        return Observable.just(true)
    }
}
