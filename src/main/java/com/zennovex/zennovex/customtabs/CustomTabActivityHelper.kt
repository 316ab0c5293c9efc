package com.zennovex.zennovex.customtabs

import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import com.zennovex.zennovex.activities.BaseActivity

object CustomTabActivityHelper {
    /**
     * Opens the uri in a custom tab of the browser that supports them, or hands it to the fallback
     * when there is none.
     */
    fun openCustomTab(activity: BaseActivity, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: CustomTabFallback) {
        // With no preferred package list, this returns a package that supports custom tabs, or
        // null if none is installed.
        val packageName = CustomTabsClient.getPackageName(activity, null)
        if (packageName == null) {
            fallback.openUri(activity, uri)
        } else {
            // This mutates the caller's intent, so reusing that CustomTabsIntent keeps the package
            // pinned.
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(activity, uri)
        }
    }

    interface CustomTabFallback {
        fun openUri(activity: BaseActivity, uri: Uri)
    }
}
