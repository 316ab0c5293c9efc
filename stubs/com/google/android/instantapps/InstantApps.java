// Stand-in for Play services' instant apps (com.google.android.instantapps, not served; not part of the app):
// Stripe's SDK asks whether it runs as an instant app. An installed app is not one.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return false;
    }
}
