package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.mercadopago.paybills.R;

import me.a.a.a.g;
import me.a.a.a.i;

/**
 * ScannerView base specialized in barcode capture setting the target view as desired.
 */
public class ZBarBarcodeScannerView extends AbstractZbarScannerView {

    /**
     * Set by setTargetView; getCropArea fails until it has been called.
     */
    protected View captureArea;

    public ZBarBarcodeScannerView(final Context context) {
        super(context);
    }

    public ZBarBarcodeScannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetView(final View layout) {
        // This is null if the layout has no capture_area view.
        captureArea = layout.findViewById(R.id.capture_area);
    }

    @Override
    public CropArea getCropArea() {
        // getX and getY are relative to captureArea's parent, and width and height are 0 before
        // the view is laid out.
        return new CropArea((int) captureArea.getX(), (int) captureArea.getY(), captureArea.getWidth(),
            captureArea.getHeight());
    }

    @Override
    protected g createScanner(final Context context) {
        return new CaptureOverlay(context);
    }

    /**
     * Transparent overlay onscreen barcode scanner viewfinder.
     */
    private class CaptureOverlay extends i {

        public CaptureOverlay(final Context context) {
            super(context);
        }

        @Override
        public void a(final Canvas canvas) {
            // disable drawing on top of the whole camera preview
        }

        @Override
        public void b(final Canvas canvas) {
            // disable drawing on top of the whole camera preview
        }

        @Override
        public void c(final Canvas canvas) {
            // disable drawing on top of the whole camera preview
        }
    }

}
