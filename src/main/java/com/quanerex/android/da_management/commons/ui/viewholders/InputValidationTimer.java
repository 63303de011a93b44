/*
 * Delays validation of typed input. When the countdown started with millisInFuture finishes, the
 * current text of the Editable is passed to InputRegexValidatorViewHolder.validateInput, and the
 * one-second ticks do nothing.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import android.os.CountDownTimer;
import android.text.Editable;

public final class InputValidationTimer extends CountDownTimer {
    public final Editable editable;
    public final InputRegexValidatorViewHolder holder;

    public InputValidationTimer(long millisInFuture, InputRegexValidatorViewHolder inputRegexValidatorViewHolder, Editable editable) {
        super(millisInFuture, 1000L);
        this.holder = inputRegexValidatorViewHolder;
        this.editable = editable;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The text is read only at finish, so in-place edits to the same Editable during the
        // countdown are included. String.valueOf turns a null Editable into "null" instead of
        // throwing.
        String valueOf = String.valueOf(this.editable);
        InputRegexValidatorViewHolder.validateInput(this.holder, valueOf);
    }
}
