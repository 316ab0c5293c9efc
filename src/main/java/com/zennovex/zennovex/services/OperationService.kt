/*
 * Declares how to list operation options for a piece of equipment and start one, with the vehicle
 * optional in both.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.apis.StartOperationResponseBody
import com.zennovex.zennovex.models.OperationOption
import rx.Observable

interface OperationService {

    fun listOptions(equipmentId: Int, vehicleId: Int?): Observable<List<OperationOption>>

    fun startOperation(equipmentId: Int, operationId: Int, vehicleId: Int?): Observable<StartOperationResponseBody>

}
