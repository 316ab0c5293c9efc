/*
 * Collects notifications from every registered source into one list sorted newest first, but only
 * while the current user has a customer id; otherwise it emits an empty list.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.notifications.Notification
import com.zennovex.zennovex.notifications.NotificationSource
import javax.inject.Inject
import rx.Observable

class NotificationServiceImpl @Inject constructor(private val userService: UserService) : NotificationService {
    /**
     * A set, so adding an equal source twice keeps a single entry.
     */
    private val sources = HashSet<NotificationSource>()

    override fun addSource(source: NotificationSource) {
        sources.add(source)
    }

    override fun listNotifications(): Observable<List<Notification>> = userService.user?.customerId?.let {
        // Each source's list is flattened into single items and merged. The comparator is reversed
        // so that a timestamp of 200 sorts before 100. The sorted list is emitted only once every
        // source completes.
        Observable.merge(sources.map { source -> source.listNotifications().flatMap { list -> Observable.from(list) } })
            .toSortedList { a, b -> b.timestamp.compareTo(a.timestamp) }
    } ?: Observable.just(listOf())

}
