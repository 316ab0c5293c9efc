/*
 * Decides attention from chat alone: when the configuration supports chat it maps the chat
 * service's new message count to true above zero, otherwise it emits false once.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.Configuration
import javax.inject.Inject
import rx.Observable

class AttentionServiceImpl @Inject constructor(private val config: Configuration,
                                               private val chatService: ChatService) : AttentionService {
    override fun accountNeedsAttention(): Observable<Boolean> {
        return chatNeedsAttention()
    }

    private fun chatNeedsAttention(): Observable<Boolean> {
        return if (config.chatSupported) chatService.newMessagesCount.map { it > 0 } else Observable.just(false)
    }
}
