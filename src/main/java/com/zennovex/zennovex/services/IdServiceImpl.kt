package com.zennovex.zennovex.services

import com.google.firebase.messaging.FirebaseMessaging
import com.zennovex.zennovex.ResourceConfiguration
import javax.inject.Inject
import rx.Emitter
import rx.Observable

class IdServiceImpl @Inject constructor(private val configuration: ResourceConfiguration) : IdService {
    private fun getInstanceIdResult(): Observable<String> {
        // Wraps the Firebase token task in an Observable; the task starts on each subscription, so
        // every subscriber triggers its own request.
        return Observable.create<String>({ emitter ->
            val task = FirebaseMessaging.getInstance().token
            task.addOnCompleteListener {
                if (it.isSuccessful) {
                    emitter.onNext(it.result)
                    emitter.onCompleted()
                } else {
                    // Some failed tasks carry no exception, so a generic Throwable keeps onError
                    // non-null.
                    val error = it.exception ?: Throwable("Failed to get FirebaseInstanceId")
                    emitter.onError(error)
                }
            }
        }, Emitter.BackpressureMode.NONE)
    }

    /** Returns the application instance id asynchronously. If there's an error an empty string will be returned. */
    override fun getApplicationInstanceId(): Observable<String> {
        // Errors never reach subscribers; an empty string signals failure.
        return getInstanceIdResult().onErrorReturn {""}
    }

    /** Returns a push notification token asynchronously. If there's an error an empty string will be returned. */
    override fun getPushToken(): Observable<String> {
        // Push support is checked after the token arrives, so the Firebase call still runs when
        // pushes are disabled; any error becomes "".
        return getInstanceIdResult()
                .map { if (!configuration.supportPushNotifications) "" else it }
                .onErrorReturn { "" }
    }
}
