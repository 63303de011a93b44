/*
 * Bundles two camera callbacks under the AccountScannerMarker type: one takes a Bitmap and one
 * takes ScannerMaskSizes. It only stores them and calls neither.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.camera;

import android.graphics.Bitmap;

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.AccountScannerAnalyzer;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.AccountScannerMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraCallbacks implements AccountScannerMarker {

    public final Function1 onBitmap;
    public final Function1 onMaskSizes;

    public CameraCallbacks(Function1<? super Bitmap, Unit> onBitmap, Function1<? super AccountScannerAnalyzer.ScannerMaskSizes, Unit> onMaskSizes) {
        this.onBitmap = onBitmap;
        this.onMaskSizes = onMaskSizes;
    }
}
