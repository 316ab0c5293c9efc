/*
 * Declares a stream of controller state updates for one piece of equipment.
 */
package com.zennovex.zennovex.services.equipment_state_service.socket

import com.zennovex.zennovex.models.EquipmentControllerState
import rx.Observable

interface EquipmentStateService {

    fun listenState(equipmentId: Int): Observable<EquipmentControllerState>
}
