/*
 * Single-method listener invoked when a scan times out.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

public interface ScanTimeoutListener {
    void onTimeout();
}
