// Stand-in for the ALPR camera engine (fi.brivevo.alpr, a device engine not served by any registry here).
// The camera view that feeds frames to a recognizer pool. There is no camera or engine here: its view is empty
// and it recognizes nothing by itself. It holds its settings and listener; a test feeds recognitions through
// getRecognitionListener().onRecognized(...).
package fi.brivevo.alpr;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class AlprRecognizerFragment extends Fragment {
	private AlprRecognizerPool recognizerPool;
	private boolean debugViewEnabled;
	private RectF relativeLandscapeRecognizeRegion;
	private RectF relativePortraitRecognizeRegion;
	private AlprRecognitionListener recognitionListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new FrameLayout(requireContext());
	}

	public AlprRecognizerFragment setRecognizerPool(AlprRecognizerPool recognizerPool) {
		this.recognizerPool = recognizerPool;
		return this;
	}

	public AlprRecognizerFragment setDebugViewEnabled(boolean debugViewEnabled) {
		this.debugViewEnabled = debugViewEnabled;
		return this;
	}

	public AlprRecognizerFragment setRelativeLandscapeRecognizeRegion(RectF region) {
		this.relativeLandscapeRecognizeRegion = region;
		return this;
	}

	public AlprRecognizerFragment setRelativePortraitRecognizeRegion(RectF region) {
		this.relativePortraitRecognizeRegion = region;
		return this;
	}

	public AlprRecognizerFragment setRecognitionListener(AlprRecognitionListener recognitionListener) {
		this.recognitionListener = recognitionListener;
		return this;
	}

	public AlprRecognitionListener getRecognitionListener() {
		return recognitionListener;
	}
}
