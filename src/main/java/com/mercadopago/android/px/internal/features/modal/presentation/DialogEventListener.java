/*
 * Callback contract through which a dialog passes a single OneTap dialog event to whoever
 * implements it.
 */
package com.mercadopago.android.px.internal.features.modal.presentation;

import com.mercadopago.android.px.internal.features.one_tap.OneTapDialogEvent;

public interface DialogEventListener {
    void onDialogEvent(OneTapDialogEvent oneTapDialogEvent);
}
