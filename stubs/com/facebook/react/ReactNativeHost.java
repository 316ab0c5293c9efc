// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// The application's holder of its one ReactInstanceManager, made on first use over the subclass's packages.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
	private final Application application;
	private ReactInstanceManager reactInstanceManager;

	protected ReactNativeHost(Application application) {
		this.application = application;
	}

	public synchronized ReactInstanceManager getReactInstanceManager() {
		if (reactInstanceManager == null) {
			reactInstanceManager = new ReactInstanceManager(application, getPackages());
		}
		return reactInstanceManager;
	}

	protected abstract List<ReactPackage> getPackages();

	/**
	 * Never read in this stub; React Native's host uses it when it builds the manager.
	 */
	public abstract boolean getUseDeveloperSupport();
}
