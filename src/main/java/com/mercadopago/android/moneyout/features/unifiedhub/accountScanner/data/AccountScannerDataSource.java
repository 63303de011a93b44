/*
 * Declares an empty interface, so implementers must provide no methods.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data;

public interface AccountScannerDataSource {
}
