/*
 * Declares the asynchronous actions on an operation permission, each returning an Observable. Most
 * emit the permission as it stands after the action, and a transfer emits the whole list that was
 * moved.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.OperationPermissionUpgrade
import kotlin.Unit
import rx.Observable

interface OperationPermissionService {
    /**
     * Emits whether the permission may be transferred now and, when a waiting period applies, the
     * date it unlocks.
     */
    fun canTransfer(permission: OperationPermission): Observable<TransferrableDetails>
    /**
     * Emits Unit only to signal that the cancel finished.
     */
    fun cancel(permissionId: Int): Observable<Unit>
    fun upgrade(permissionId: Int, upgrade: OperationPermissionUpgrade): Observable<OperationPermission>
    fun changeVehicle(permissionId: Int, newVehicleId: Int): Observable<OperationPermission>
    fun redeemCoupon(permissionId: Int, couponCode: String): Observable<OperationPermission>
    fun pause(permissionId: Int, pauseMonths: Int): Observable<OperationPermission>
    fun unpause(permissionId: Int): Observable<OperationPermission>
    fun transfer(permissions: List<OperationPermission>, vehicleId: Int): Observable<List<OperationPermission>>
}
