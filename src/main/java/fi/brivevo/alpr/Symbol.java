/*
 * Holds one recognized symbol: its type, bounding box, line number and the candidate characters
 * for it, read from JSON or built directly. Instances are not changed after construction; the
 * filter methods return new symbols with a subset of the candidates, and the lookup methods return
 * the first candidate matching a character or a filter. Digit and non-digit filters split
 * candidates into number and letter guesses.
 */
package fi.brivevo.alpr;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Symbol {

	private final Type type;
	private final Rect boundingBox;
	private final int line;
	private final List<CharacterCandidate> characterCandidates;

	public Symbol(JSONObject json) {
		try {
			// valueOf needs the exact name Character or Other; any other string throws and is
			// rethrown unchecked along with any missing key.
			this.type = Type.valueOf(json.getString("type"));
			this.boundingBox = Utils.jsonToRect(json.getJSONObject("boundingBox"));
			this.line = json.getInt("line");
			
			JSONArray candidates = json.getJSONArray("characterCandidates");
			
			this.characterCandidates = Collections.unmodifiableList(Utils.jsonArrayToObjects(candidates, new JsonMapper<CharacterCandidate>() {
				@Override
				public CharacterCandidate map(JSONObject json) {
					return new CharacterCandidate(json);
				}
			}));
			
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}

	/**
	 * For creating modified copies.
	 */
	public Symbol(Type type, Rect boundingBox, int line, List<CharacterCandidate> characterCandidates) {
		this.type = type;
		this.boundingBox = boundingBox;
		this.line = line;
		// Wrapping in an unmodifiable view keeps callers from changing the candidates through
		// getCharacterCandidates.
		this.characterCandidates = Collections.unmodifiableList(characterCandidates);
	}
	
	public Type getType() {
		return type;
	}

	public Rect getBoundingBox() {
		return boundingBox;
	}

	public int getLine() {
		return line;
	}

	public List<CharacterCandidate> getCharacterCandidates() {
		return characterCandidates;
	}
	
	public boolean isCharacter() {
		return type == Type.Character;
	}
	
	public interface CharacterFilter {
		public boolean filter(CharacterCandidate candidate);
	}
	
	/**
	 * Keeps candidates in their original order and copies type, box and line unchanged.
	 */
	public Symbol filterCharacters(CharacterFilter cf) {
		ArrayList<CharacterCandidate> newCandidates = new ArrayList<CharacterCandidate>();
		
		for (CharacterCandidate candidate : characterCandidates) {
			if (cf.filter(candidate)) {
				newCandidates.add(candidate);
			}
		}
		
		return new Symbol(type, boundingBox, line, newCandidates);
	}
	
	/**
	 * Returns a candidate for a certain character.
	 * 
	 * @return the first candidate that represents the character, or null if none.
	 */
	public CharacterCandidate getCandidate(final char character) {
		return getCandidate(new CharacterFilter() {
			@Override
			public boolean filter(CharacterCandidate candidate) {
				return candidate.character == character;
			}
		});
	}
	
	/**
	 * Returns the first match in list order, or null when nothing matches, including for an empty
	 * list.
	 */
	public CharacterCandidate getCandidate(CharacterFilter cf) {
		for (CharacterCandidate candidate : characterCandidates) {
			if (cf.filter(candidate)) {
				return candidate;
			}
		}
		
		return null;
	}
	
	/**
	 * Keeps every non-digit, so noise '_' candidates stay as well.
	 */
	public Symbol withoutNumberCandidates() {
		return filterCharacters(new CharacterFilter() {
			@Override
			public boolean filter(CharacterCandidate candidate) {
				return !Character.isDigit(candidate.character);
			}
		});
	}
	
	/**
	 * Keeps only digits, so noise '_' candidates are dropped too.
	 */
	public Symbol withoutLetterCandidates() {
		return filterCharacters(new CharacterFilter() {
			@Override
			public boolean filter(CharacterCandidate candidate) {
				return Character.isDigit(candidate.character);
			}
		});
	}

	public static enum Type {
		Character,
		Other;
	}
}
