// Stand-in for the ALPR camera engine (fi.brivevo.alpr, a device engine not served by any registry here).
// One camera frame to recognize: holds the image and its size, and gives the size after rotation.
package fi.brivevo.alpr;

public class AlprRecognitionInput {
	private final byte[] image;
	private final int width;
	private final int height;
	private final int rotationDegrees;

	public AlprRecognitionInput(byte[] image, int width, int height, int rotationDegrees) {
		this.image = image;
		this.width = width;
		this.height = height;
		this.rotationDegrees = rotationDegrees;
	}

	public int getRotatedWidth() {
		return rotationDegrees % 180 == 0 ? width : height;
	}

	public int getRotatedHeight() {
		return rotationDegrees % 180 == 0 ? height : width;
	}
}
