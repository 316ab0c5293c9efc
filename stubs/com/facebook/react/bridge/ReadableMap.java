// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// An object received from the JS side: getString/getMap/getArray give null for a missing key, getBoolean throws.
package com.facebook.react.bridge;

public interface ReadableMap {
	String getString(String name);

	boolean getBoolean(String name);

	ReadableMap getMap(String name);

	ReadableArray getArray(String name);
}
