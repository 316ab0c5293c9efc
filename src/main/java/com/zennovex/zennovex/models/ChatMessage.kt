package com.zennovex.zennovex.models

/**
 * Represents a single chat message.
 *
 * @property id Message id
 * @property body Message text content
 * @property timestamp Message timestamp (null if missing)
 * @property author Author identity (e.g., "customer:123" or agent name)
 * @property index Message index in channel
 */
data class ChatMessage(
    val id: String,
    val body: String,
    val timestamp: String?,
    val author: String,
    val index: Int
) {
    /** Customer identities are prefixed with "customer:" */
    val isOwn: Boolean
        get() = author.startsWith("customer:")
}
