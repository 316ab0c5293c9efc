// Stand-in for ZBar's barcode formats (me.dm7.barcodescanner:zbar, not part of the app; see ZBarScannerView).
package me.dm7.barcodescanner.zbar;

public class BarcodeFormat {
    public static final BarcodeFormat QRCODE = new BarcodeFormat();
}
