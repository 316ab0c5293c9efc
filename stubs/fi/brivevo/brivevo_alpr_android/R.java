// Stand-in for the ALPR engine's resource class (fi.brivevo.brivevo_alpr_android, not served by any registry here).
// Holds the one id the project's DebugView reads; no resource has it (the stand-in engine shows no debug view),
// and its value lies outside the app's 0x7f package so it clashes with no resource there.
package fi.brivevo.brivevo_alpr_android;

public final class R {
	public static final class layout {
		public static final int view_debug = 0x7e0b0001;
	}
}
