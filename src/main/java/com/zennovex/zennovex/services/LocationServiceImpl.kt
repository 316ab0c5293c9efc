/*
 * Supplies device locations as Observables once fine-location permission is held, and asks the
 * activity for it when it is missing. All callers share one BehaviorSubject, which is fed by the
 * fused provider callback, the LocationListener hook and a one-time last-known lookup. A
 * subscriber counter guarded by the instance monitor starts provider updates on the first
 * subscription and removes them on the last. Pending permission requests are kept per activity
 * class, and each entry is dropped when its activity is destroyed.
 */
package com.zennovex.zennovex.services

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class LocationServiceImpl @Inject constructor() : LocationService, LocationListener {
    companion object {
        /**
         * The same request code is used to ask for the permission and to match its result.
         */
        private const val PERMISSION_REQUEST_CODE = 542
    }

    // region member fields
    /** The client to be able to receive location updates */
    private lateinit var locationClient: FusedLocationProviderClient
    /** Used to prevent multiple subscriptions to location updates */
    private var subscribers = 0
    /** Pending permission requests per activity type */
    private val permissionSubjects = mutableMapOf<Class<out BaseActivity>, BehaviorSubject<Boolean>>()
    // endregion

    // region subjects
    private val locationSubject = BehaviorSubject.create<Location>()
    // endregion

    // region callbacks
    private val locationCallback =  object: LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            // From each batch, only the most recent location is pushed.
            locationSubject.onNext(result.lastLocation)
        }
    }
    // endregion

    // region location
    @Synchronized
    override fun location(activity: BaseActivity, timeout: Long): Observable<Location> {
        // A denial becomes a LocationPermissionException. take(1) limits the stream to the first
        // answer, because the permission subject never completes.
        return requestLocationPermission(activity)
                .doOnNext {
                    if (!it) {
                        throw LocationPermissionException()
                    }
                }
                .map {
                    getLocationClient(activity)
                }
                .take(1)
                .flatMap { locationClient ->
                    val observable = if (timeout == 0L) {
                        // With no deadline, new subscribers get the latest cached location
                        // straight away.
                        locationSubject
                    } else {
                        // Any wait between emissions longer than timeout milliseconds, timed on
                        // the main thread, ends the stream with an error. For example, 5000 fails
                        // if no fix arrives within five seconds.
                        locationSubject.timeout(timeout, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    }
                    // These hooks drive the shared counter, so provider updates run only while
                    // someone is listening.
                    observable
                            .doOnSubscribe { onSubscribe(locationClient) }
                            .doOnUnsubscribe { onUnsubscribe(locationClient) }
                }
    }

    override fun locationOrNull(activity: BaseActivity, timeout: Long): Observable<Location?> {
        // Any error, including a denial or a timeout, becomes a single null followed by
        // completion.
        return location(activity, timeout)
                .onErrorResumeNext { Observable.just(null) }
    }

    /**
     * Feeds the same subject as the fused callback, so every subscriber sees locations from both
     * paths.
     */
    override fun onLocationChanged(location: Location) {
        locationSubject.onNext(location)
    }

    @Synchronized
    @SuppressLint("MissingPermission") // We request permission before subscribing to location
    private fun onSubscribe(locationClient: FusedLocationProviderClient) {
        log("onSubscribe: ${subscribers + 1} subscribers")
        // Only the change from zero to one subscriber starts updates. Later subscribers only raise
        // the count.
        if (subscribers == 0) {
            log("start listening to location")
            val request = LocationRequest.create()
                    .setInterval(1000)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            // With nothing cached, the last known location is fetched first, and updates are
            // requested only after that.
            if (!locationSubject.hasValue()) {
                locationClient.lastLocation.addOnCompleteListener {
                    if (it.isSuccessful) {
                        locationSubject.onNext(it.result)
                    }

                    // Listening for updates is required after the first event
                    synchronized(this@LocationServiceImpl) {
                        // The listener runs later and outside the outer lock, so the count is
                        // checked again under the same monitor. If everyone unsubscribed in the
                        // meantime, updates are not started.
                        if (subscribers > 0) {
                            locationClient.requestLocationUpdates(request, locationCallback, null)
                        }
                    }
                }
            } else {
                locationClient.requestLocationUpdates(request, locationCallback, null)
            }
        }
        // The count is raised after the start logic, so the zero check above sees the value from
        // before this subscriber.
        subscribers++
    }

    @Synchronized
    private fun onUnsubscribe(locationClient: FusedLocationProviderClient) {
        log("onUnsubscribe: ${subscribers - 1} subscribers")
        // The count is lowered after this check, so 1 means the last subscriber is leaving.
        if (subscribers == 1) {
            log("stop listening to location")
            locationClient.removeLocationUpdates(locationCallback)
        }
        subscribers--
    }

    private fun getLocationClient(context: Context): FusedLocationProviderClient {
        // The client is created on first use and reused for every later call.
        if (!::locationClient.isInitialized) {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
        }
        return locationClient
    }
    // endregion

    // region location permission
    @Synchronized
    private fun requestLocationPermission(activity: BaseActivity): Observable<Boolean> {
        // When permission is already granted, true is returned without touching the pending map.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return Observable.just(true)
        }

        // Requests are keyed by the activity's class, so instances of the same activity type share
        // one request.
        val activityType = activity.javaClass
        // Reuse the same permission request from the activity if one is pending
        permissionSubjects[activityType]?.let { return it }

        // Start requesting the permission, a BehaviorSubject makes sure we can re-subscribe multiple times
        val permissionSubject = BehaviorSubject.create<Boolean>()
        // Later calls from the same activity type reuse this subject instead of showing another
        // dialog.
        permissionSubjects[activityType] = permissionSubject

        // Remove the subject as soon as the activity is destroyed (no need to lifecycle cancel this)
        activity.onDestroy.take(1).subscribe { permissionSubjects.remove(activityType) }

        // Start check for the permission response
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // Only the first matching result is taken, it is bound to the activity lifecycle, and its
        // answer is pushed into the subject.
        activity.onRequestPermissionsResult
                .filter { it.isRequestFor(PERMISSION_REQUEST_CODE, permission) }
                .take(1)
                .lifeCycleCreateDestroy(activity)
                .subscribe { permissionSubject.onNext(it.hasPermission(permission)) }

        // The result listener is registered before this call so the callback cannot be missed.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), PERMISSION_REQUEST_CODE)

        // Nothing is emitted until the user answers. The subject stays in the map afterwards, so
        // later calls from that activity type replay the answer until the activity is destroyed.
        return permissionSubject
    }
    // endregion
}
