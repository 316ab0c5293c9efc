// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// A native module that the JS side looks up by its name.
package com.facebook.react.bridge;

public interface NativeModule {
	String getName();
}
