/*
 * Keeps a server-side record of this installation of the app for the signed-in user, holding its
 * push token, OS version and app name. Both public operations start from currentAppObs, which uses
 * the last app returned by the API or else looks up the user's instance by installation id. Create
 * and update calls reload the user through userService.self() and then cache the returned app in
 * latestUserApp, while clearing the push token drops that cache.
 */
package com.zennovex.zennovex.services

import android.content.Context
import android.os.Build
import com.zennovex.zennovex.apis.UserAppApi
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.context.applicationName
import com.zennovex.zennovex.models.UserApp
import com.zennovex.zennovex.utils.createJsonRequestBody
import javax.inject.Inject
import rx.Observable

class UserAppServiceImpl @Inject constructor(
        private val userAppApi: UserAppApi,
        private val userService: UserService,
        idService: IdService
) : UserAppService {

    /**
     * Set after each successful create or update and reset to null once the push token is removed,
     * so the next lookup falls back to the user's instance list.
     */
    private var latestUserApp: UserApp? = null
    private val installationId: Observable<String> = idService.getApplicationInstanceId()
    private val pushNotificationToken: Observable<String> = idService.getPushToken()

    // Cached app if known, otherwise the user's app instance matching this installation (may be null)
    private val currentAppObs: Observable<UserApp?>
        get() = latestUserApp?.let { Observable.just(it) }
                ?: installationId.map { id -> userService.user?.userAppInstances?.firstOrNull { it.installationId == id } }


    override fun refreshAppIfNecessary(context: Context): Observable<UserApp> {
        val user = userService.user
                ?: return Observable.error(IllegalStateException("No session!"))

        return currentAppObs.switchMap { app ->
            if (app == null) {
                // With no matching instance, waits until both the installation id and the push
                // token have emitted, then creates a record from the latest pair.
                Observable.combineLatest(installationId, pushNotificationToken) { a, b -> Pair(a, b) }
                        .flatMap { (id, token) ->
                            createApp(createUserApp(context, user.id!!, id, token))
                        }
            } else {
                pushNotificationToken.flatMap { token ->
                    val updatedApp = app.updateUserApp(context, token)
                    // Example: a stored token "A" and a current token "B" make the rebuilt app
                    // differ, so an update is sent; when nothing differs the app is emitted with
                    // no network call.
                    if (app != updatedApp) {
                        updateApp(updatedApp)
                    } else {
                        Observable.just(app)
                    }
                }
            }
        }
    }

    override fun removePushToken(context: Context): Observable<Unit> {
        return currentAppObs.switchMap { app ->
            if (app == null) {
                Observable.just(Unit)
            } else {
                removePushToken(app)
            }
        }
    }

    private fun createApp(app: UserApp): Observable<UserApp> {
        log("createApp")
        // The API's app is emitted only after the user reload completes; the reloaded user itself
        // is discarded.
        return userAppApi.createApp(app.userId, app).flatMap { newApp ->
            userService.self().map {
                newApp
            }.doOnNext {
                latestUserApp = it
            }
        }
    }

    private fun updateApp(app: UserApp): Observable<UserApp> {
        log("updateApp")
        return userAppApi.updateApp(app.userId, app.installationId, app).flatMap { newApp ->
            userService.self().map {
                newApp
            }.doOnNext {
                latestUserApp = it
            }
        }
    }


    private fun removePushToken(app: UserApp): Observable<Unit> {
        // Sends a JSON body with only the token set to null, not the whole app.
        return userAppApi.updateApp(app.userId, app.installationId, createJsonRequestBody("pushNotificationToken" to null))
                .doOnNext {
                    latestUserApp = null
                }
                .map { Unit }
    }

    private fun createUserApp(context: Context, userId: Int, installationId: String, pushToken: String): UserApp {
        return UserApp(
                installationId = installationId,
                userId = userId,
                appName = context.applicationName(),
                osVersion = Build.VERSION.RELEASE,
                pushNotificationToken = pushToken,
                appVersion = "1.0.0"
        )
    }

    /**
     * Keeps userId and installationId and rebuilds every other field from the context, the OS and
     * the given token.
     */
    private fun UserApp.updateUserApp(context: Context, pushToken: String): UserApp {
        return createUserApp(context, userId, installationId, pushToken)
    }
}
