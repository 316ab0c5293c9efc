/*
 * Declares one inject overload, for the chat activity only.
 */
package com.zennovex.zennovex

import com.zennovex.zennovex.activities.user.ChatActivity

interface ChatComponent {
    fun inject(activity: ChatActivity)
}
