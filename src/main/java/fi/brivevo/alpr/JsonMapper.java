/*
 * Turns one JSON object into a T; Utils.jsonArrayToObjects calls it per element.
 */
package fi.brivevo.alpr;

import org.json.JSONObject;

public interface JsonMapper<T> {
	public T map(JSONObject json);
}
