package com.zennovex.zennovex.services

import com.zennovex.zennovex.notifications.NotificationSource

/**
 * A composite source that consumes several notification sources at once.
 */
interface NotificationService: NotificationSource {
    /**
     * Adds on source of notifications to the current set of sources that will be consumed simultaneously.
     */
    fun addSource(source: NotificationSource)
}
