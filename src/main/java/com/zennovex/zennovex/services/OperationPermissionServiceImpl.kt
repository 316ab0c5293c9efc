/*
 * Forwards permission actions to the remote API, wrapping arguments into request bodies, and
 * decides transfer eligibility locally from operator group properties. canTransfer is the only
 * method that uses the operator group service. The others pass the API result through unchanged,
 * except cancel, which replaces it with Unit.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.apis.OperationPermissionApi
import com.zennovex.zennovex.extensions.date.addDays
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.OperationPermissionPatch
import com.zennovex.zennovex.models.OperationPermissionPause
import com.zennovex.zennovex.models.OperationPermissionRedeem
import com.zennovex.zennovex.models.OperationPermissionTransfer
import com.zennovex.zennovex.models.OperationPermissionUpgrade
import com.zennovex.zennovex.models.OperatorGroupProperties
import java.util.Date
import javax.inject.Inject
import kotlin.Unit
import rx.Observable

class OperationPermissionServiceImpl @Inject constructor(
    private val api: OperationPermissionApi,
    private val operatorGroupService: OperatorGroupService
) : OperationPermissionService {

    /**
     * The getter runs on every read, so each read wraps a new cache(). Replay is shared only among
     * subscribers of that one returned Observable, not across calls.
     */
    private val operatorGroupProperties: Observable<OperatorGroupProperties>
        get() = operatorGroupService.publicProperties().cache()

    override fun cancel(permissionId: Int): Observable<Unit> {
        return api.cancel(permissionId).map { Unit }
    }

    override fun upgrade(
        permissionId: Int,
        upgrade: OperationPermissionUpgrade
    ): Observable<OperationPermission> {
        return api.upgrade(permissionId, upgrade)
    }

    override fun changeVehicle(permissionId: Int, newVehicleId: Int): Observable<OperationPermission> {
        // The patch body carries only the new vehicle id.
        return api.patch(permissionId, OperationPermissionPatch(newVehicleId))
    }

    override fun redeemCoupon(permissionId: Int, couponCode: String): Observable<OperationPermission> {
        return api.redeemCoupon(permissionId, OperationPermissionRedeem(couponCode))
    }

    override fun pause(permissionId: Int, pauseMonths: Int): Observable<OperationPermission> {
        return api.pause(permissionId, OperationPermissionPause(pauseMonths))
    }

    override fun unpause(permissionId: Int): Observable<OperationPermission> {
        return api.unpause(permissionId)
    }

    override fun canTransfer(permission: OperationPermission): Observable<TransferrableDetails> {
        return operatorGroupProperties.map { properties ->
            var unlockDate: Date? = null
            // Without a configured transfer period, transfers are not allowed
            val canTransfer = when {
                // No configured period means the transfer is refused and no unlock date is given.
                properties.permissionTransferTimePeriod == null -> false
                // A period of 0, or a permission never transferred, allows the transfer at once
                // with unlockDate left null.
                properties.permissionTransferTimePeriod == 0 ||
                        permission.transferredAt == null -> true
                else -> {
                    // The unlock moment is transferredAt advanced by the period with addDays. For
                    // example, a period of 30 moves a transfer made on day 1 to day 31, so a check
                    // on day 20 returns false with that date.
                    unlockDate = permission.transferredAt.addDays(
                        properties.permissionTransferTimePeriod
                    )
                    // A check made exactly at the unlock moment counts as unlocked.
                    unlockDate <= Date()
                }
            }
            TransferrableDetails(canTransfer, unlockDate)
        }
    }

    override fun transfer(permissions: List<OperationPermission>, vehicleId: Int): Observable<List<OperationPermission>> {
        // Only the permission ids are sent, and the server's returned list is passed through as
        // is.
        return api.transfer(
            OperationPermissionTransfer(
                vehicleId = vehicleId,
                permissionIds = permissions.map { permission -> permission.id }
            )
        )
    }
}
