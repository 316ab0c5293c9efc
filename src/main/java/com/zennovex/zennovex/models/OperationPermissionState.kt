/*
 * Lists three permission states; Gson maps them by the capitalised SerializedName text, not by
 * value.
 */
package com.zennovex.zennovex.models

import com.google.gson.annotations.SerializedName

enum class OperationPermissionState(val value: String) {
    @SerializedName("Active") ACTIVE("active"),
    @SerializedName("Pending") PENDING("pending"),
    @SerializedName("Closed") CLOSED("closed")
}
