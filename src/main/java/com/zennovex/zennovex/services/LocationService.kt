package com.zennovex.zennovex.services

import android.location.Location
import com.zennovex.zennovex.activities.BaseActivity
import rx.Observable

/**
 * Timeouts are in milliseconds; 0 means wait indefinitely.
 */
interface LocationService {
    /** Get the current [Location], throw [LocationPermissionException] if there is no permission */
    fun location(activity: BaseActivity, timeout: Long = 0): Observable<Location>

    /** Get the current [Location], return null on any error */
    fun locationOrNull(activity: BaseActivity, timeout: Long = 0): Observable<Location?>
}
