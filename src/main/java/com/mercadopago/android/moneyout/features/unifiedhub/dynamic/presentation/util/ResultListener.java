/*
 * Callback interface through which a caller receives a single String result via onResult.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util;

public interface ResultListener {

    void onResult(String result);
}
