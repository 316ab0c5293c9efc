/*
 * Lists the operating states equipment can report, including unconfigured.
 */
package com.zennovex.zennovex.models

enum class EquipmentState {
  Free,
  Starting,
  DriveIn,
  DriveOut,
  Occupied,
  Error,
  Offline,
  NotConfigured
}
