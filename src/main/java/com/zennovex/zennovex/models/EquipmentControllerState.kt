/*
 * Chooses which equipment state a user sees. A per-customer entry, keyed by the customer id as a
 * string, wins over the shared default. The Session overloads pass the session's user to the User
 * overloads.
 */
package com.zennovex.zennovex.models

import com.zennovex.zennovex.extensions.jsonObject.pick
import com.zennovex.zennovex.extensions.jsonObject.toClass
import org.json.JSONObject

data class EquipmentControllerState(
  val defaultState: EquipmentStateModel,
  val userStates: Map<String, EquipmentStateModel>
) {
  fun stateFor(user: User?): EquipmentStateModel {
    return if (user != null && user.customerId != null) {
      // Customer 12 looks up key "12"; a missing key falls back to defaultState.
      userStates[user.customerId.toString()] ?: defaultState
    } else {
      defaultState
    }
  }

  fun stateFor(session: Session?): EquipmentStateModel {
    return this.stateFor(session?.user)
  }

  fun hasUserStateFor(user: User?): Boolean
  {
    return if (user != null && user.customerId != null) {
      userStates[user.customerId.toString()] != null
    } else {
      false
    }
  }

  fun hasUserStateFor(session: Session?): Boolean {
    return this.hasUserStateFor(session?.user)
  }

  companion object {
    fun fromJson(json: JSONObject) : EquipmentControllerState {
      // If picking "state" or converting it gives null, the result is NotConfigured with no user
      // states.
      return json.pick("state")?.toClass(EquipmentControllerState::class) ?: EquipmentControllerState(
        defaultState = EquipmentStateModel(
        state = EquipmentState.NotConfigured,
        metadata = null,
        startTime = null
      ),
        userStates = mapOf()
      )
    }
  }
}
