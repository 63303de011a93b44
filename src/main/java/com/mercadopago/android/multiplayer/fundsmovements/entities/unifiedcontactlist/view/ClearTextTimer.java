/*
 * Runs a countdown for the given milliseconds, with one-second ticks that do nothing, then
 * validates the text of the held input view.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view;

import android.os.CountDownTimer;
import android.text.Editable;

public final class ClearTextTimer extends CountDownTimer {
    public final Editable editable;
    public final UnifiedInputView view;

    public ClearTextTimer(long j, UnifiedInputView view, Editable editable) {
        super(j, 1000L);
        this.view = view;
        this.editable = editable;
    }

    @Override
    public void onFinish() {
        // The Editable is read when the timer finishes, so text typed during the countdown is
        // included.
        UnifiedInputView.validateInput(this.view, String.valueOf(this.editable));
    }

    @Override
    public void onTick(long j) {
    }
}
