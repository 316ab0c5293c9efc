/*
 * Contract for producers that emit lists of in-app notifications as an Observable.
 */
package com.zennovex.zennovex.notifications

import rx.Observable

interface NotificationSource {
    fun listNotifications(): Observable<List<Notification>>
}
