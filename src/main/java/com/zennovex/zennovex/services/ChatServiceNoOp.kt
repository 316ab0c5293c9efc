/*
 * Implements chat with no backend: each getter returns a fresh Observable that emits one empty
 * list, zero or false and then completes, and every action does nothing.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.ChatMessage
import rx.Observable

class ChatServiceNoOp : ChatService {
    override val messages: Observable<List<ChatMessage>> get() = Observable.just(emptyList())
    override val newMessagesCount: Observable<Long> get() = Observable.just(0)
    override val typers: Observable<List<String>> get() = Observable.just(emptyList())
    override val chatSdkOk: Observable<Boolean> get() = Observable.just(false)
    override fun sendAllMessagesRead() {}
    override fun sendMessage(message: String) {}
    override fun sendTyping() {}
}
