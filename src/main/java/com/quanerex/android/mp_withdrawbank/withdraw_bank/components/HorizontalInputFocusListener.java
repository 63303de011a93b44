/*
 * Focus listener that passes each focus change of the input to HorizontalInput.updateMirrorStyle,
 * and does nothing when the input has no mirror text view.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.view.View;

public class HorizontalInputFocusListener implements View.OnFocusChangeListener {
    public final HorizontalInput input;

    public HorizontalInputFocusListener(HorizontalInput horizontalInput) {
        this.input = horizontalInput;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z2) {
        if (this.input.mirrorTextView != null) {
            this.input.updateMirrorStyle(z2);
        }
    }
}
