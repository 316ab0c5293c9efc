/*
 * Holds one piece of equipment's settings for a site, with defaults for the warning flag and the
 * 30-second camera cache. It derives the start-operation warning text and the queue-camera image
 * URL from those settings.
 */
package com.zennovex.zennovex.models

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.extensions.jsonObject.translation

data class Equipment(
  val id: Int,
  val name: String,
  val siteId: Int,
  val vehicleRecognitionType: VehicleRecognitionType,
  val service: Service?,
  val startOperationWarningEnabled: Boolean = false,
  val startOperationWarningTranslations: JsonElement? = null,
  val queueCameraImageCacheExpirySeconds: Int = 30,
  val details: EquipmentDetails?
) {
  val startOperationWarningMessage: String?
    get() {
      // Only a JSON object is read for the message; null, arrays and primitives give null.
      return if (startOperationWarningTranslations is JsonObject) {
        startOperationWarningTranslations.translation("message")
      } else null
    }

  /**
   * No slash is added, so backendBaseUrl must end with one; id 7 gives
   * "<base>equipments/7/queue-camera-image".
   */
  fun queueCameraUrl(config: Configuration) = "${config.backendBaseUrl}equipments/$id/queue-camera-image"
}
