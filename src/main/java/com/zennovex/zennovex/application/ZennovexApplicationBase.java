/*
 * Application base that, at creation, deletes some cached map data files once, creates the shared
 * appLifecycle tracker, registers itself as a process lifecycle observer and creates the
 * notification channel. Process resume and pause events arrive in onStateChanged and go to
 * onLifecycleResumed or onLifecyclePaused, which start or end appLifecycle and connect or
 * disconnect the socket service; resume also asks the update service to check for updates against
 * appLifecycle.
 */
package com.zennovex.zennovex.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zennovex.zennovex.CurrentConfiguration;
import com.zennovex.zennovex.notifications.Notifications;
import com.zennovex.zennovex.reflection.Injector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOService;
import com.zennovex.zennovex.utils.ObservableLifeCycle;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class ZennovexApplicationBase extends Application implements LifecycleEventObserver {

	/**
	 * These are filled in by field injection from outside; the resume and pause handlers
	 * null-check the two services, so they tolerate running before that happens.
	 */
	@Inject CurrentConfiguration currentConfiguration;
	@Inject SocketIOService socketIOService;
	@Inject AppUpdateService appUpdateService;

	private ObservableLifeCycle appLifecycle;

	abstract public Injector getInjector();

	public CurrentConfiguration getCurrentConfiguration() {
		return currentConfiguration;
	}

	@Override
	public void onCreate() {
		Timber.d("onCreate");
		super.onCreate();
		googleMapsBugFix();
		initLogging();
		// This must come before the observer registration on the next line, because the resume and
		// pause handlers call into appLifecycle.
		appLifecycle = new ObservableLifeCycle();
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

		Notifications.INSTANCE.createNotificationChannel(this);
	}

	// Deletes cached Google Maps data files once, tracked by a preference flag.
	private void googleMapsBugFix() {
		try {
			SharedPreferences prefs = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE);
			if (!prefs.contains("fixed")) {
				File f1 = new File(getFilesDir(), "ZoomTables.data");
				File f2 = new File(getFilesDir(), "SavedClientParameters.data.cs");
				File f3 = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data." + getBaseContext().getPackageName());
				File f4 = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data.v1." + getBaseContext().getPackageName());
				f1.delete();
				f2.delete();
				f3.delete();
				f4.delete();
				// The flag is written only after the four deletes, so if an exception skips this
				// line it stays unset and the cleanup runs again on the next launch.
				prefs.edit().putBoolean("fixed", true).apply();
			}
		} catch (Exception e) {}
	}

	public void onLifecycleResumed() {
		Timber.d("onLifecycleResumed");
		appLifecycle.start();
		if (socketIOService != null)
			socketIOService.connect();
		if (appUpdateService != null)
			appUpdateService.checkForAppUpdates(appLifecycle);
	}

	public void onLifecyclePaused() {
		Timber.d("onLifecyclePaused");
		appLifecycle.end();
		if (socketIOService != null)
			socketIOService.disconnect();
	}

	/**
	 * Any event other than ON_RESUME or ON_PAUSE is ignored.
	 */
	@Override public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		if (event == Lifecycle.Event.ON_RESUME) {
			onLifecycleResumed();
		} else if (event == Lifecycle.Event.ON_PAUSE) {
			onLifecyclePaused();
		}
	}

	private void initLogging() {
	}
}
