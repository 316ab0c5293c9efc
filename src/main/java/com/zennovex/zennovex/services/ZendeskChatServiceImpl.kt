package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.ChatMessage
import rx.Observable

/**
 * No-op chat implementation: it never emits messages, typers or unread counts, and always reports
 * the SDK as ready.
 */
class ZendeskChatServiceImpl : ChatService {

    override fun getMessages(): Observable<List<ChatMessage>> {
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

    override fun getNewMessagesCount(): Observable<Long> {
        return Observable.just(0)
    }

    override fun getTypers(): Observable<List<String>> {
        return Observable.just(emptyList())
    }

    override fun getChatSdkOk():Observable<Boolean> {
        return Observable.just(true)
    }
}
