/*
 * Swallows every IME editor action for a text field; the edit text passed to the constructor is
 * ignored.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Consumes every editor action.
 */
public class DoneActionListener implements TextView.OnEditorActionListener {

    public DoneActionListener(CustomPointBackListenerEditText editText) {
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning true marks the action handled, so TextView skips its default handling.
        return true;
    }
}
