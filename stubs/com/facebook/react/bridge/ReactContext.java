// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// The context of one React instance: holds the native modules the packages made (looked up by name or class), the
// hosting activity, and the JS side's event listeners. callNativeMethod calls a module's @ReactMethod as the JS would
// (on the caller's thread); getJSModule(RCTDeviceEventEmitter.class) emits to the added listeners.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
	private final List<NativeModule> nativeModules = new ArrayList<>();
	private final List<DeviceEventManagerModule.Listener> deviceEventListeners = new CopyOnWriteArrayList<>();
	/**
	 * Listeners run at once on the emitting thread; React Native instead queues each emit as a
	 * call to the JS side.
	 */
	private final DeviceEventManagerModule.RCTDeviceEventEmitter deviceEventEmitter = (eventName, data) -> {
		for (DeviceEventManagerModule.Listener listener : deviceEventListeners) {
			listener.onEvent(eventName, data);
		}
	};
	private volatile Activity currentActivity;

	public ReactContext(Context base) {
		super(base);
	}

	/** Not in React Native: called by ReactInstanceManager with the modules its packages created. */
	public void initializeWithModules(List<NativeModule> modules) {
		nativeModules.addAll(modules);
	}

	/** Not in React Native: ReactInstanceManager tells the context which activity hosts it (null when none). */
	public void setCurrentActivity(@Nullable Activity activity) {
		currentActivity = activity;
	}

	public @Nullable Activity getCurrentActivity() {
		return currentActivity;
	}

	@SuppressWarnings("unchecked")
	public <T> T getJSModule(Class<T> jsInterface) {
		if (jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
			return (T) deviceEventEmitter;
		}
		// React Native returns a proxy for any JS module interface; this stub knows only the
		// device event emitter.
		throw new IllegalArgumentException("No JS module " + jsInterface.getName() + " in the stand-in");
	}

	@Nullable public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
		for (NativeModule module : nativeModules) {
			if (moduleInterface.isInstance(module)) {
				return moduleInterface.cast(module);
			}
		}
		return null;
	}

	public @Nullable NativeModule getNativeModule(String moduleName) {
		for (NativeModule module : nativeModules) {
			if (module.getName().equals(moduleName)) {
				return module;
			}
		}
		return null;
	}

	/** Not in React Native: adds a stand-in for a JS listener of device events. */
	public void addDeviceEventListener(DeviceEventManagerModule.Listener listener) {
		deviceEventListeners.add(listener);
	}

	/** Not in React Native. */
	public void removeDeviceEventListener(DeviceEventManagerModule.Listener listener) {
		deviceEventListeners.remove(listener);
	}

	/**
	 * Not in React Native: calls the module's @ReactMethod of that name and argument count as the JS would. JS numbers
	 * are converted to the parameter's int/long/double/float; a Promise parameter takes e.g. a {@link JsPromise}.
	 * An exception thrown by the method is rethrown.
	 */
	public void callNativeMethod(String moduleName, String methodName, Object... args) {
		NativeModule module = getNativeModule(moduleName);
		if (module == null) {
			throw new IllegalArgumentException("No native module " + moduleName);
		}
		for (Method method : module.getClass().getMethods()) {
			if (method.isAnnotationPresent(ReactMethod.class) && method.getName().equals(methodName)
					&& method.getParameterCount() == args.length) {
				Class<?>[] types = method.getParameterTypes();
				Object[] converted = new Object[args.length];
				for (int i = 0; i < args.length; i++) {
					converted[i] = fromJs(args[i], types[i]);
				}
				try {
					method.invoke(module, converted);
				} catch (InvocationTargetException e) {
					Throwable cause = e.getCause();
					if (cause instanceof RuntimeException) throw (RuntimeException) cause;
					if (cause instanceof Error) throw (Error) cause;
					throw new RuntimeException(cause);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
				return;
			}
		}
		throw new IllegalArgumentException("No @ReactMethod " + moduleName + "." + methodName + " taking " + args.length + " arguments");
	}

	private static Object fromJs(Object arg, Class<?> type) {
		if (arg instanceof Number) {
			Number number = (Number) arg;
			if (type == int.class || type == Integer.class) return number.intValue();
			if (type == long.class || type == Long.class) return number.longValue();
			if (type == double.class || type == Double.class) return number.doubleValue();
			if (type == float.class || type == Float.class) return number.floatValue();
		}
		return arg;
	}
}
