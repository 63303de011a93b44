/*
 * Declares no members; CameraCallbacks implements it as a type tag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner;

public interface AccountScannerMarker {
}
