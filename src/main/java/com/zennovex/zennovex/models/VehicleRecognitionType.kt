/*
 * Lists the three ways a vehicle can be recognised, including none.
 */
package com.zennovex.zennovex.models

enum class VehicleRecognitionType {
    None,
    AlprCamera,
    Client
}
