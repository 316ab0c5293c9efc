/*
 * Overlays recognition results on top of its inflated layout: each recognition's bounding box is
 * drawn as a red outline with up to three license guesses and their confidences stacked above it.
 * setRecognitions stores the input and results and invalidates the view; onDraw scales each box
 * from the input's rotated image size to the view's measured size. Text lines are measured first
 * so a translucent background can be sized to the widest line, then the box, the background and
 * the text are drawn in that order.
 */
package fi.brivevo.alpr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.widget.FrameLayout;

import fi.brivevo.brivevo_alpr_android.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Used for debugging and prototyping. Draws rectangles and text to the screen.
 */
public class DebugView extends FrameLayout {
    /**
     * Upper bound on how many license lines are shown above each box.
     */
    private static final int MAX_NUM_LICENSE_CANDIDATES = 3;

    private Paint rectPaint;
    private Paint textBgPaint;
    private Paint textPaint;
    private int padding;
    private AlprRecognitionInput input = null;
    /**
     * Starts empty so onDraw loops over nothing and never reads the still null input before the
     * first setRecognitions.
     */
    private List<AlprRecognition> recs = new ArrayList<AlprRecognition>();

    public DebugView(Context context) {
        super(context);
        init();
    }

    public DebugView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    public DebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    	inflate(getContext(), R.layout.view_debug, this);
    	
        // Enables the onDraw call.
        this.setWillNotDraw(false);

        rectPaint = new Paint();
        rectPaint.setColor(Color.RED);
        rectPaint.setStrokeWidth(dpToPixels(2));
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.STROKE);

        textBgPaint = new Paint();
        textBgPaint.setColor(Color.BLACK);
        textBgPaint.setAlpha(128);
        textBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(dpToPixels(1));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(dpToPixels(16));
        textPaint.setTypeface(Typeface.MONOSPACE);
        
        padding = dpToPixels(5);
    }

    public void setRecognitions(AlprRecognitionInput input, List<AlprRecognition> recs) {
        this.input = input;
        this.recs = recs;
        // Schedules onDraw so the new boxes appear.
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        DecimalFormat confidenceFormat = new DecimalFormat();
        confidenceFormat.setMinimumFractionDigits(2);
        confidenceFormat.setMaximumFractionDigits(2);

        Rect textBounds = new Rect();
        
        List<Pair<String, Integer>> lines = new ArrayList<Pair<String, Integer>>();
        
        for (AlprRecognition rec : recs) {
            // Box edges become fractions of the rotated input size: left 320 in a 640 wide input
            // gives 0.5, drawn at 540 in a 1080 wide view.
            float leftRatio = (float) rec.getBoundingBox().left / input.getRotatedWidth();
            float topRatio = (float) rec.getBoundingBox().top / input.getRotatedHeight();
            float rightRatio = (float) rec.getBoundingBox().right / input.getRotatedWidth();
            float bottomRatio = (float) rec.getBoundingBox().bottom / input.getRotatedHeight();

            float width = getMeasuredWidth();
            float height = getMeasuredHeight();
            
            Rect rect = new Rect(
                    Math.round(leftRatio * width),
                    Math.round(topRatio * height),
                    Math.round(rightRatio * width),
                    Math.round(bottomRatio * height));

            // The returned list is reversed, and the loop below shows at most its first three
            // entries in that reversed order.
            List<LicenseCandidate> candidates = rec.createLicenseCandidates(0.1);
            Collections.reverse(candidates);
            
            // Lines stack upward from just above the box; each new line gets a smaller y.
            int txtY = rect.top - padding;
            int maxTextWidth = 0;
            lines.clear();
            
            for (int i = 0; i < Math.min(MAX_NUM_LICENSE_CANDIDATES, candidates.size()); ++i) {
                LicenseCandidate candidate = candidates.get(i);
                
                String txt = String.format("%s (%s)", candidate.license, confidenceFormat.format(candidates.get(i).confidence));

                textPaint.getTextBounds(txt, 0, txt.length(), textBounds);

            	lines.add(new Pair<String, Integer>(txt, txtY));
                
                // Moves up by the text height plus half the padding; with padding 10 and text
                // height 30, the next line is 35 pixels higher.
                txtY -= textBounds.height() + padding/2;
                maxTextWidth = Math.max(maxTextWidth, textBounds.width());
            }

            canvas.drawRect(rect, rectPaint);
            // Spans from the topmost line's y down to the box top, and is as wide as the widest
            // line plus padding on both sides.
            Rect bgRect = new Rect(rect.left, txtY, rect.left + maxTextWidth + 2 * padding, rect.top);
            canvas.drawRect(bgRect, textBgPaint);

            // Text is drawn after the background so it stays on top.
            for (Pair<String, Integer> line : lines) {
            	canvas.drawText(line.first, 0, line.first.length(), rect.left + padding, line.second, textPaint);
			}
        }
    }

    /**
     * At a display density of 2.0, 16 dp becomes 32 pixels.
     */
    private int dpToPixels(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics()));
    }
}
