// Stand-in for the ALPR camera engine (fi.brivevo.alpr, a device engine not served by any registry here).
// A recognizer. There is no recognition engine here, so recognize() finds nothing; Builder holds its settings.
package fi.brivevo.alpr;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class AlprRecognizer {
	private final double oneLineMinDetectionWidth;
	private final double twoLineMinDetectionWidth;

	private AlprRecognizer(Builder builder) {
		oneLineMinDetectionWidth = builder.oneLineMinDetectionWidth;
		twoLineMinDetectionWidth = builder.twoLineMinDetectionWidth;
	}

	public static Builder builder() {
		return new Builder();
	}

	public List<AlprRecognition> recognize(AlprRecognitionInput input) {
		return Collections.emptyList();
	}

	public static class Builder {
		private double oneLineMinDetectionWidth;
		private double twoLineMinDetectionWidth;

		public Builder oneLineMinDetectionWidth(double relativeWidth) {
			oneLineMinDetectionWidth = relativeWidth;
			return this;
		}

		public Builder twoLineMinDetectionWidth(double relativeWidth) {
			twoLineMinDetectionWidth = relativeWidth;
			return this;
		}

		public AlprRecognizer build(Context context) {
			return new AlprRecognizer(this);
		}
	}
}
