/*
 * Make and model with their ids; every field is nullable but must still be passed.
 */
package com.zennovex.zennovex.models

data class CarModel(
    val makeId: String?,
    val make: String?,
    val modelId: String?,
    val model: String?
)
