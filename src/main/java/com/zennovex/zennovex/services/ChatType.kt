/*
 * Lists the chat backends the app can select, including none.
 */
package com.zennovex.zennovex.services

enum class ChatType {
    TWILIO, ZENDESK, NONE
}
