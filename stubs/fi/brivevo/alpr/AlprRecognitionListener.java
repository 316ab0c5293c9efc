// Stand-in for the ALPR camera engine (fi.brivevo.alpr, a device engine not served by any registry here).
// Gets the plates a recognizer found.
package fi.brivevo.alpr;

import java.util.List;

public interface AlprRecognitionListener {
	void onRecognized(AlprRecognizer recognizer, List<AlprRecognition> recognitions);
}
