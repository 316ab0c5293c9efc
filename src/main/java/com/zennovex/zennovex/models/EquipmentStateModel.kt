/*
 * Equipment state plus optional metadata and a start time kept as text.
 */
package com.zennovex.zennovex.models

data class EquipmentStateModel(
  val state: EquipmentState,
  val metadata: EquipmentStateMetadata?,
  val startTime: String?
)
