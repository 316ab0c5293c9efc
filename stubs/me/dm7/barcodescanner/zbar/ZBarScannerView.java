// Stand-in for ZBar's scanner view (me.dm7.barcodescanner:zbar, not part of the app): the served one loads ZBar's
// native libraries when its class loads, and its camera is a device. This view shows the view finder that the
// activity makes, recognizes nothing by itself, and a caller hands it a decoded Result as the camera would (deliver).
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.core.IViewFinder;

public class ZBarScannerView extends FrameLayout {
    public interface ResultHandler {
        void handleResult(Result result);
    }

    private ResultHandler resultHandler;
    private List<BarcodeFormat> formats = new ArrayList<>();
    private boolean cameraStarted;

    public ZBarScannerView(Context context) {
        super(context);
        addView((View) createViewFinderView(context));
    }

    protected IViewFinder createViewFinderView(Context context) {
        // This stub throws here, while the library's default makes a ViewFinderView, so subclasses
        // must override it.
        throw new UnsupportedOperationException("the app's scanner view makes its own view finder");
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    /** What the camera's decoder does with a code it read: a code of a wanted format reaches the handler. */
    public void deliver(Result result) {
        if (cameraStarted && resultHandler != null && formats.contains(result.getBarcodeFormat())) {
            resultHandler.handleResult(result);
        }
    }
}
