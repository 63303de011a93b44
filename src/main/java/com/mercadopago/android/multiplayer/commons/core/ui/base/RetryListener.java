/*
 * Callback with one no-argument method, onRetry, that returns nothing.
 */
package com.mercadopago.android.multiplayer.commons.core.ui.base;

public interface RetryListener {

    void onRetry();
}
