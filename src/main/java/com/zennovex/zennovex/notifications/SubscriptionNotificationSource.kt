/*
 * Maps the vehicle list into subscription notifications. A vehicle qualifies when it has no
 * subscription or a halted one, unless it is pay-as-you-go. Halted vehicles become
 * SubscriptionHalted entries, and those without a subscription become SubscriptionInvalid entries;
 * both carry the vehicle in SubscriptionNotificationData.
 */
package com.zennovex.zennovex.notifications

import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.services.VehicleService

import javax.inject.Inject

import rx.Observable

class SubscriptionNotificationSource @Inject constructor(
    private val vehicleService: VehicleService
) : NotificationSource {

    override fun listNotifications(): Observable<List<Notification>> =
        vehicleService.list().map { vehicles ->
            vehicles.filter { getShouldNotify(it) }.map {
                // Halted is checked first; a vehicle that passed the filter but is not halted must
                // have a null subscription.
                if (isHalted(it))
                    createHaltedNotification(it)
                else
                    createInvalidNotification(it)
            }
        }

    private fun createHaltedNotification(vehicle: Vehicle): Notification {
        // The !! cannot fail here, because this is only reached when isHalted is true, which
        // requires a non-null subscription.
        val subscription = vehicle.subscription!!
        return Notification(
            type = NotificationType.SubscriptionHalted,
            message = "",
            timestamp = subscription.haltedAt?.time ?: System.currentTimeMillis(),
            data = SubscriptionNotificationData(vehicle)
        )
    }

    private fun createInvalidNotification(vehicle: Vehicle): Notification =
        Notification(
            type = NotificationType.SubscriptionInvalid,
            message = "",
            timestamp = System.currentTimeMillis(),
            data = SubscriptionNotificationData(vehicle)
        )

    /**
     * Pay-as-you-go vehicles are never notified, even when they have no subscription.
     */
    private fun getShouldNotify(vehicle: Vehicle) =
        (isInvalid(vehicle) || isHalted(vehicle)) && !vehicle.isPayAsYouGo

    private fun isInvalid(vehicle: Vehicle) = vehicle.subscription == null

    private fun isHalted(vehicle: Vehicle) = vehicle.subscription?.isHalted ?: false
}
