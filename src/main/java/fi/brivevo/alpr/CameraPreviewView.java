/*
 * Shows the camera preview on a surface and hands each NV21 preview frame, with its width and
 * height, to a callback. When the surface size changes, surfaceChanged stops the preview, picks a
 * supported preview size whose aspect ratio best matches the surface, sets auto focus where
 * supported, and allocates one frame buffer sized for that preview. That single buffer is given
 * back to the camera after every frame, so frames keep arriving into the same array. stop halts
 * the preview and detaches the callback.
 */
package fi.brivevo.alpr;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback {

	private final static String TAG = SurfaceView.class.getSimpleName();

	private final Camera camera;

	private final PreviewImageCallback previewCallback;

	/**
	 * Breaks ties between preview sizes of equal aspect ratio in findBestPreviewSize; 0 in the
	 * context-only constructor.
	 */
	private final int preferredPreviewWidth;

	private int previewImageWidth;
	private int previewImageHeight;

	private byte[] imageDataBuffer;

	/**
	 * Registers no surface callback, so this view never configures any camera.
	 */
	public CameraPreviewView(Context context) {
		super(context);
		camera = null;
		previewCallback = null;
		preferredPreviewWidth = 0;
	}
	
	public CameraPreviewView(Context context, Camera camera, PreviewImageCallback previewCallback, int preferredPreviewWidth) {
		super(context);
		
		this.camera = camera;
		this.previewCallback = previewCallback;
		this.preferredPreviewWidth = preferredPreviewWidth;
		
		getHolder().addCallback(this);
		getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, final int w, final int h) {
		try {
			// The preview is stopped and its callback removed before the parameters and buffer are
			// replaced.
			camera.stopPreview();
			camera.setPreviewCallbackWithBuffer(null);

			Camera.Parameters cameraParameters = camera.getParameters();

			Size bestPreviewSize = findBestPreviewSize(w, h);

			List<String> focusModes = cameraParameters.getSupportedFocusModes();
			if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
				cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
			}
			cameraParameters.setPreviewFormat(ImageFormat.NV21);
			
			if (bestPreviewSize != null) {
				cameraParameters.setPreviewSize(bestPreviewSize.width, bestPreviewSize.height);
			}

			camera.setParameters(cameraParameters);

			// Read back from the camera because bestPreviewSize may be null, in which case the
			// previous preview size stays in effect.
			previewImageWidth = camera.getParameters().getPreviewSize().width;
			previewImageHeight = camera.getParameters().getPreviewSize().height;

			// NV21 uses 12 bits per pixel, so a 640x480 preview needs 640*480*12/8 = 460800 bytes.
			imageDataBuffer = new byte[previewImageWidth * previewImageHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
			
			camera.setPreviewDisplay(holder);
			camera.addCallbackBuffer(imageDataBuffer);
			camera.setPreviewCallbackWithBuffer(new PreviewCallback() {
				@Override
				public void onPreviewFrame(byte[] data, Camera camera) {
					if (previewImageWidth >= 0 && previewImageHeight >= 0) {
						previewCallback.onPreviewFrame(data, previewImageWidth, previewImageHeight);
					}
					
					// With buffer callbacks the camera only fills buffers that were added, so
					// without re-adding this one frames stop after the first; the same array is
					// reused, so a callback that keeps data must copy it.
					camera.addCallbackBuffer(imageDataBuffer);				
				}
			});
			
			camera.startPreview();

		} catch (Throwable e) {
			// Any failure, including the checked IOException from setPreviewDisplay, is rethrown
			// unchecked.
			throw new RuntimeException(e);
		}
	}

	private Size findBestPreviewSize(int wIn, int hIn) {
		// Width and height are swapped into landscape order: a 1080x1920 surface is matched as
		// 1920x1080, a ratio of about 1.778.
		int wantedWidth = Math.max(wIn, hIn);
		int wantedHeight = Math.min(wIn, hIn);
		
		List<Size> previewSizes = camera.getParameters().getSupportedPreviewSizes();

		if (previewSizes == null || previewSizes.isEmpty()) {
			Log.d(TAG, "no preview sizes available");
			return null;
		}
		
		double wantedRatio = (double) wantedWidth / wantedHeight;

		Size bestPreviewSize = null;
		double bestRatioDiff = Double.MAX_VALUE;
		
		for (Size s : previewSizes) {
			double ratio = (double) s.width / s.height;
			double ratioDiff = Math.abs(ratio - wantedRatio);

			// Choose the one with the smallest ratio difference.
			// If multiple resolutions produce the same ratio error, then choose the one closest to the preferred width.
			if (bestPreviewSize == null) {
				bestPreviewSize = s;
				bestRatioDiff = ratioDiff;				
			} else if (Math.abs(ratioDiff - bestRatioDiff) < 0.00001) {
				if (Math.abs(preferredPreviewWidth - s.width) < Math.abs(preferredPreviewWidth - bestPreviewSize.width)) {
					bestPreviewSize = s;
				}
			} else if (ratioDiff < bestRatioDiff) {
				bestPreviewSize = s;
				bestRatioDiff = ratioDiff;
			}
		}
		
		Log.d(TAG, "bestPreviewSize = (" + bestPreviewSize.width + "," + bestPreviewSize.height + ")");

		return bestPreviewSize;
	}
	
	public void stop() {
		camera.stopPreview();
		camera.setPreviewCallbackWithBuffer(null);
	}

	public interface PreviewImageCallback {
		void onPreviewFrame(byte[] data, int width, int height);
	}

}
