/*
 * Lets callers configure each fresh recognizer builder before the pool builder adds it.
 */
package fi.brivevo.alpr;

public interface OnBuild {
	public void onBuild(AlprRecognizer.Builder builder);
}
