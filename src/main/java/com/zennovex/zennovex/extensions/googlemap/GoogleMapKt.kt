/*
 * Feeds an Rx stream of nullable locations to a GoogleMap as its location source. When the map
 * activates the source, it subscribes and forwards each non-null fix to the map's listener.
 * Deactivation unsubscribes, and location errors are dropped.
 */
package com.zennovex.zennovex.extensions.googlemap

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import rx.Observable
import rx.Subscription

fun GoogleMap.setLocationSourceObservable(location: Observable<Location?>) {
    setLocationSource(object : LocationSource {
        var subscription: Subscription? = null
        override fun deactivate() {
            subscription?.unsubscribe()
        }

        override fun activate(changeListener: LocationSource.OnLocationChangedListener) {
            // Any earlier subscription is dropped so that repeated activation never leaves two
            // streams feeding the listener.
            subscription?.unsubscribe()
            subscription = location
                    .filter { it != null }
                    .subscribe({
                        // The filter above guarantees a non-null value here.
                        changeListener.onLocationChanged(it!!)
                    }, {
                        // Location errors are ignored
                    })
        }
    })
}
