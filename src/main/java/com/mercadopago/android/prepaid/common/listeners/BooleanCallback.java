/*
 * Single-method callback that receives one boolean result through onResult.
 */
package com.mercadopago.android.prepaid.common.listeners;

public interface BooleanCallback {
    void onResult(boolean z);
}
