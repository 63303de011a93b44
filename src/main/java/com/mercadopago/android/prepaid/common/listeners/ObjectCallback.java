/*
 * Single-method callback that accepts any object through onEvent2.
 */
package com.mercadopago.android.prepaid.common.listeners;

public interface ObjectCallback {
    void onEvent2(Object obj);
}
