/*
 * Vehicle id and optional duration in seconds attached to a state.
 */
package com.zennovex.zennovex.models

data class EquipmentStateMetadata(
  val vehicleId: Int,
  val durationSeconds: Double?
)
