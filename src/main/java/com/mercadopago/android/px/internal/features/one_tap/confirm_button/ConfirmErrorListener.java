/*
 * Receives a non-null error message from the confirm button via setErrorListener.
 */
package com.mercadopago.android.px.internal.features.one_tap.confirm_button;

import androidx.annotation.NonNull;

public interface ConfirmErrorListener {
    void onError(@NonNull final String message);
}
