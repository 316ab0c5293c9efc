package com.zennovex.zennovex

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.config.ConfigurationStrategy
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** Robolectric, with the manifest's content providers created before Application.onCreate(), as on a phone. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector()
        .bind(AndroidSandbox.TestEnvironmentSpec::class.java, AndroidSandbox.TestEnvironmentSpec(ProvidersTestEnvironment::class.java))
        .build()
)

/**
 * Robolectric builds this class itself, supplying the two Sdk values by these names.
 */
class ProvidersTestEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    /**
     * Makes Robolectric create the manifest's content providers before Application.onCreate, as a
     * device does.
     */
    init { setInstallContentProviders(true) }

    /**
     * Each test's application starts as a new process would: androidx.startup runs its initializers again and the
     * process lifecycle (which connects socket.io on resume) starts afresh, though their singletons outlive a test.
     */
    override fun setUpApplicationState(tmpDirName: String, config: ConfigurationStrategy.Configuration, appManifest: AndroidManifest) {
        // These are private fields of androidx.startup and androidx.lifecycle, looked up by name;
        // if a library renames one, getDeclaredField throws NoSuchFieldException. Clearing
        // sInstance makes androidx.startup build a new AppInitializer.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val process = ProcessLifecycleOwner.get()
        // Zero counters with both flags true is the state of a process that has no started
        // activity, so the next start and resume dispatch ON_START and ON_RESUME again.
        mapOf("registry" to LifecycleRegistry(process), "startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value) }
        super.setUpApplicationState(tmpDirName, config, appManifest)
    }
}
