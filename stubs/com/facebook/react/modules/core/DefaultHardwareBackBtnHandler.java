// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// The host activity's own back handling, run when the back press is not taken by the JS side.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
	void invokeDefaultOnBackPressed();
}
