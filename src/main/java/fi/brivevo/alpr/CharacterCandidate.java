package fi.brivevo.alpr;

import org.json.JSONObject;

/**
 * Built from a JSON object with "character" and "confidence"; any missing key or empty string is
 * rethrown as a RuntimeException.
 */
public class CharacterCandidate {
	
	public final char character;
	
	public final double confidence;

	CharacterCandidate(JSONObject json) {
		try {
			this.character = json.getString("character").charAt(0);
			this.confidence = json.getDouble("confidence");
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}
	
	/**
	 * Returns true if the character represents noise, false otherwise. This is indicated by the character being an
	 * underscore '_'.
	 */
	public boolean isNoise() {
		return character == '_';
	}

}
