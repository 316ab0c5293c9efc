package fi.brivevo.alpr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable; addChar returns a new candidate and leaves this one unchanged.
 */
public class LicenseCandidate {
	
	/**
	 * The license found in this candidate. Noise characters are filtered out.
	 */
	public final String license;
	
	/**
	 * The confidence for this license. This is obtained by multiplying all the individual character
	 * confidences together.
	 */
	public final double confidence;
	
	public final List<Symbol> symbols;
	
	LicenseCandidate(String license, double confidence, List<Symbol> symbols) {
		this.license = license;
		this.confidence = confidence;
		this.symbols = Collections.unmodifiableList(symbols);
	}
	
	public LicenseCandidate addChar(Symbol symbol, CharacterCandidate candidate) {
		List<Symbol> newSymbols = new ArrayList<Symbol>(symbols);
		newSymbols.add(symbol);
		
		String newLicense = license;
		
		if (!candidate.isNoise()) {
			// A noise character adds its symbol and multiplies in its confidence but adds no
			// letter, e.g. "AB" (0.9) plus noise at 0.5 gives "AB" (0.45).
			newLicense += candidate.character;
		}
		
		return new LicenseCandidate(newLicense, confidence * candidate.confidence, newSymbols);
	}

}
