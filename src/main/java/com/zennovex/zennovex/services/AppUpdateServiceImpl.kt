package com.zennovex.zennovex.services

import com.zennovex.zennovex.BuildConfig
import com.zennovex.zennovex.apis.AppApi
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.rxjava.lifeCycle
import com.zennovex.zennovex.utils.ObservableLifeCycle
import io.github.g00fy2.versioncompare.Version
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

class AppUpdateServiceImpl @Inject constructor(private val appApi: AppApi) : AppUpdateService {
    private val appId = "com.zennovex.moonbeam"

    override val appUpdateAvailable: Observable<Boolean>
    /**
     * Seeded with false, so new subscribers see "no update" until a check completes.
     */
    private val appUpdateAvailableSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(false)

    init {
        // Repeated checks with the same result do not re-notify subscribers.
        this.appUpdateAvailable = appUpdateAvailableSubject.distinctUntilChanged()
    }

    override fun checkForAppUpdates(lifeCycle: ObservableLifeCycle) {
        appApi.appUpdates(appId, "Android")
            .lifeCycle(lifeCycle)
            .map { isUpdateRequired(it.minimumAppVersion) }
            .onErrorReturn { false }
            .subscribe {
                log("App update available: $it")
                appUpdateAvailableSubject.onNext(it)
            }
    }

    /**
     * Checks if an update is required against a version string in a form of either `(41)`, `2.1.0`,
     * or `(42) 2.1.0`.
     *
     * The number in brackets is the server version and is compared against 170; the dotted part is the
     * patch version and is compared against 1.0.0. An update is required when the server version is
     * higher, or when it is equal (or absent) and the patch version is higher.
     * An empty string never requires an update.
     */
    private fun isUpdateRequired(availableVersion: String): Boolean {
        // return true if update required, false otherwise

        if (availableVersion.isEmpty()) return false

        // Brackets are stripped before splitting, so "(42) 2.1.0" becomes ["42", "2.1.0"]; any
        // parts after the second are ignored.
        val versionStrings = availableVersion
            .replace("(", "")
            .replace(")", "")
            .split(" ")

        val availableServerVersion: String?
        val availablePatchVersion: String?

        if (versionStrings.size == 1) {
            // Single without space e.g. (42), or 2.3.0
            if (versionStrings[0].contains('.'))  {
                availableServerVersion = null
                availablePatchVersion = versionStrings[0]
            } else {
                availableServerVersion = versionStrings[0]
                availablePatchVersion = null
            }
        } else {
            // Compound with space e.g. (42) 2.3.0
            availableServerVersion = versionStrings[0]
            availablePatchVersion = versionStrings[1]
        }

        val serverResult = if (availableServerVersion != null)
            // toInt throws on non-numeric text; the error is turned into false by onErrorReturn.
            availableServerVersion.toInt().compareTo(BuildConfig.VERSION_CODE) else 0

        val patchResult = if (availablePatchVersion != null)
            Version(availablePatchVersion).isHigherThan(Version("1.0.0")) else false

        // Example: "(171)" gives true; "(170) 1.0.1" gives true; "(169) 9.9.9" gives false because
        // a lower server number wins.
        return serverResult > 0 || (serverResult == 0 && patchResult)
    }
}
