// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// Base of a native module: keeps its ReactApplicationContext and gives the activity the context is hosted in.
package com.facebook.react.bridge;

import android.app.Activity;

import androidx.annotation.Nullable;

public abstract class ReactContextBaseJavaModule implements NativeModule {
	private final ReactApplicationContext reactApplicationContext;

	public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
		this.reactApplicationContext = reactContext;
	}

	protected final ReactApplicationContext getReactApplicationContext() {
		return reactApplicationContext;
	}

	protected final @Nullable Activity getCurrentActivity() {
		return reactApplicationContext.getCurrentActivity();
	}
}
