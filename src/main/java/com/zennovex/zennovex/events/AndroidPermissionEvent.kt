/*
 * Wraps the outcome of an Android runtime permission request, so a receiver can check whether the
 * event answers its own request code and whether a given permission was granted.
 */
package com.zennovex.zennovex.events

import android.content.pm.PackageManager

data class AndroidPermissionEvent(
    val requestCode: Int,
    val permissions: Array<String>,
    val grantResults: IntArray
) {

    fun isRequestFor(requestCode: Int,
         permission: String): Boolean {
        return requestCode == this.requestCode &&
               permissions.contains(permission)
    }

    fun hasPermission(permission: String): Boolean {
        for (i in permissions.indices) {
            if (permissions[i] == permission) {
                // Each grant result is read at the same index as its permission, and a missing
                // result counts as not granted.
                if (grantResults.size > i &&
                    grantResults[i] ==
                    PackageManager.PERMISSION_GRANTED) {
                    return true
                }
            }
        }
        return false
    }
}
