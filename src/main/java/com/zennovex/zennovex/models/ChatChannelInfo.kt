/*
 * Holds a token and unique name together as one immutable value.
 */
package com.zennovex.zennovex.models

/**
 * Equality and hashing compare both fields.
 */
data class ChatChannelInfo(
    val token: String,
    val uniqueName: String
)
