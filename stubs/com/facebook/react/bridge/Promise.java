// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// The JS caller's promise handed to a native method, which settles it with a value or an error.
package com.facebook.react.bridge;

public interface Promise {
	void resolve(Object value);

	/**
	 * React Native's Promise also has code and message reject overloads.
	 */
	void reject(Throwable throwable);
}
