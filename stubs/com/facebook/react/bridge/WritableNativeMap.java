// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// A plain map-backed object passed between native and JS (no native code): filled with put*, read as a ReadableMap.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

public class WritableNativeMap implements ReadableMap {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public void putMap(String key, ReadableMap value) {
		values.put(key, value);
	}

	public void putArray(String key, ReadableArray value) {
		values.put(key, value);
	}

	@Override
	public String getString(String name) {
		return (String) values.get(name);
	}

	@Override
	public boolean getBoolean(String name) {
		Object value = values.get(name);
		// Throws IllegalArgumentException here; React Native throws its own bridge exception types
		// instead.
		if (!(value instanceof Boolean)) {
			throw new IllegalArgumentException("No boolean for key " + name);
		}
		return (Boolean) value;
	}

	@Override
	public ReadableMap getMap(String name) {
		return (ReadableMap) values.get(name);
	}

	@Override
	public ReadableArray getArray(String name) {
		return (ReadableArray) values.get(name);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
