// Stand-in for BlurView (eightbitlab, not served by any registry here).
// A plain FrameLayout that layouts can inflate; it draws its children without blurring what lies behind.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
