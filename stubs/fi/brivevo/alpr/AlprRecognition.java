// Stand-in for the ALPR camera engine (fi.brivevo.alpr, a device engine not served by any registry here).
// One plate found in a frame: holds its bounding box and symbols (a test builds it from Symbols), and spells
// the licenses it may read as, each with the product of its characters' confidences.
package fi.brivevo.alpr;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlprRecognition {
	private final Rect boundingBox;
	private final List<Symbol> symbols;

	public AlprRecognition(Rect boundingBox, List<Symbol> symbols) {
		this.boundingBox = boundingBox;
		this.symbols = Collections.unmodifiableList(new ArrayList<Symbol>(symbols));
	}

	public Rect getBoundingBox() {
		return boundingBox;
	}

	/**
	 * Every reading of the character symbols, in their order, whose confidence is at least minConfidence;
	 * readings with no letters are left out. Sorted by rising confidence.
	 */
	public List<LicenseCandidate> createLicenseCandidates(double minConfidence) {
		List<LicenseCandidate> candidates = new ArrayList<LicenseCandidate>();
		candidates.add(new LicenseCandidate("", 1.0, new ArrayList<Symbol>()));

		for (Symbol symbol : symbols) {
			if (!symbol.isCharacter()) {
				continue;
			}

			List<LicenseCandidate> next = new ArrayList<LicenseCandidate>();
			for (LicenseCandidate candidate : candidates) {
				for (CharacterCandidate character : symbol.getCharacterCandidates()) {
					LicenseCandidate longer = candidate.addChar(symbol, character);
					if (longer.confidence >= minConfidence) {
						next.add(longer);
					}
				}
			}
			candidates = next;
		}

		List<LicenseCandidate> result = new ArrayList<LicenseCandidate>();
		for (LicenseCandidate candidate : candidates) {
			if (!candidate.license.isEmpty()) {
				result.add(candidate);
			}
		}

		Collections.sort(result, new Comparator<LicenseCandidate>() {
			@Override
			public int compare(LicenseCandidate a, LicenseCandidate b) {
				return Double.compare(a.confidence, b.confidence);
			}
		});

		return result;
	}
}
