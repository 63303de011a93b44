/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr;

public interface BottomSheetOcrCallback {
}
