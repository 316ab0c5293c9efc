// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// Holds the emitter through which native code sends events to the JS side's listeners; in the stand-in these are the
// Listeners added with ReactContext.addDeviceEventListener, called at once on the emitting thread.
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
	private DeviceEventManagerModule() {
	}

	public interface RCTDeviceEventEmitter {
		void emit(String eventName, Object data);
	}

	/** Not in React Native: whoever stands for the JS side's event listeners. */
	public interface Listener {
		void onEvent(String eventName, Object data);
	}
}
