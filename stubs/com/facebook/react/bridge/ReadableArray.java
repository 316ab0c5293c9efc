// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// An array received from the JS side.
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
	ArrayList<Object> toArrayList();
}
