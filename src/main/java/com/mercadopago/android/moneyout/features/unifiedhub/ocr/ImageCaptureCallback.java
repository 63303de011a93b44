/*
 * Listener with two hooks for scan results: an image path, or a bitmap together with recognized
 * text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import android.graphics.Bitmap;

public interface ImageCaptureCallback {
    void onTextRecognized(String imagePath);

    void onImageCaptured(Bitmap image, String recognizedText);
}
