// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// Creates the ReactApplicationContext (at once, on the calling thread; no JS is loaded), asks each ReactPackage for its
// native modules and registers them in it, and follows the hosting activity. With no JS to take a back press,
// onBackPressed hands it straight to the host's default handler.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
	private final Context applicationContext;
	private final List<ReactPackage> packages;
	private volatile ReactApplicationContext currentReactContext;
	private Activity currentActivity;
	private DefaultHardwareBackBtnHandler defaultBackButtonHandler;

	public ReactInstanceManager(Context applicationContext, List<ReactPackage> packages) {
		this.applicationContext = applicationContext;
		this.packages = new ArrayList<>(packages);
	}

	public @Nullable ReactContext getCurrentReactContext() {
		return currentReactContext;
	}

	public boolean hasStartedCreatingInitialContext() {
		return currentReactContext != null;
	}

	public synchronized void createReactContextInBackground() {
		ReactApplicationContext context = new ReactApplicationContext(applicationContext);
		List<NativeModule> modules = new ArrayList<>();
		for (ReactPackage reactPackage : packages) {
			modules.addAll(reactPackage.createNativeModules(context));
		}
		context.initializeWithModules(modules);
		context.setCurrentActivity(currentActivity);
		currentReactContext = context;
	}

	/**
	 * React Native's onHostResume, onHostPause and onHostDestroy also pass the lifecycle on to the
	 * context's LifecycleEventListeners; in this stub they only track the activity and the back
	 * handler.
	 */
	public synchronized void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonHandler) {
		this.currentActivity = activity;
		this.defaultBackButtonHandler = defaultBackButtonHandler;
		if (currentReactContext != null) {
			currentReactContext.setCurrentActivity(activity);
		}
	}

	public synchronized void onHostPause(Activity activity) {
		if (activity == currentActivity) {
			defaultBackButtonHandler = null;
		}
	}

	public synchronized void onHostDestroy(Activity activity) {
		if (activity == currentActivity) {
			currentActivity = null;
			defaultBackButtonHandler = null;
			if (currentReactContext != null) {
				currentReactContext.setCurrentActivity(null);
			}
		}
	}

	public void onBackPressed() {
		DefaultHardwareBackBtnHandler handler = defaultBackButtonHandler;
		if (handler != null) {
			handler.invokeDefaultOnBackPressed();
		}
	}
}
