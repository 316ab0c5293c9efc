// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// The view a JS app would render into: here an empty FrameLayout that starts the React context and keeps the
// component name (also its content description) and initial properties instead of showing a JS UI.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class ReactRootView extends FrameLayout {
	private String jsModuleName;
	private Bundle appProperties;

	public ReactRootView(Context context) {
		super(context);
	}

	public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName,
			@Nullable Bundle initialProperties) {
		jsModuleName = moduleName;
		appProperties = initialProperties;
		setContentDescription(moduleName);
		if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
			reactInstanceManager.createReactContextInBackground();
		}
	}

	/**
	 * Only forgets the name and properties in this stub; React Native's also detaches the view
	 * from its instance manager.
	 */
	public void unmountReactApplication() {
		jsModuleName = null;
		appProperties = null;
	}

	public String getJSModuleName() {
		return jsModuleName;
	}

	public @Nullable Bundle getAppProperties() {
		return appProperties;
	}
}
