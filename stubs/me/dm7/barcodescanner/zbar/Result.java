// Stand-in for ZBar's decoded result (me.dm7.barcodescanner:zbar, not part of the app; see ZBarScannerView).
package me.dm7.barcodescanner.zbar;

public class Result {
    private String contents;
    private BarcodeFormat barcodeFormat;

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setBarcodeFormat(BarcodeFormat format) {
        barcodeFormat = format;
    }

    public BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }

    public String getContents() {
        return contents;
    }
}
