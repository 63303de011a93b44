/*
 * Single-method listener invoked when a scan is to be retried.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

public interface ScanRetryListener {
    void onRetry();
}
