package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.provider.qr;

import android.graphics.Bitmap;

/**
 * Draws a QR code.
 */
public interface QrCodeStrategy {

    /** Returns a size x size bitmap of the QR code of data. */
    Bitmap generate(String data, int size);
}
