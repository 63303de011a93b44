/*
 * Single no-argument callback, registered on the confirm button through setCallback.
 */
package com.mercadopago.android.px.internal.features.one_tap.confirm_button;

public interface ConfirmCallback {
    void call();
}
