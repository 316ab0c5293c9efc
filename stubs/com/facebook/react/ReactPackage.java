// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// A set of native modules and view managers; the ReactInstanceManager asks each registered package for its modules
// when it creates the React context.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public interface ReactPackage {
	List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

	List<ViewManager> createViewManagers(ReactApplicationContext reactContext);
}
