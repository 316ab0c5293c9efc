/*
 * Declares an empty public class with no fields or methods.
 */
package com.zennovex.zennovex.activities.login;

public class EstimatedLocationMarker {
}
