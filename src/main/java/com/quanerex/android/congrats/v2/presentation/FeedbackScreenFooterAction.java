/*
 * Wraps a footer button click as a no-argument function. invoke passes the stored button, callback
 * and context to FeedbackScreenFooterKt.dispatchButtonClick, together with a boolean chosen by
 * variant.
 */
package com.quanerex.android.congrats.v2.presentation;

import android.content.Context;

import com.quanerex.android.ccapsdui.model.button.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackScreenFooterAction implements Function0 {
    public final Button button;
    public final Function1 callback;
    public final Context context;
    // Case 0 dispatches the click with true, any other value with false.
    public final int variant;

    /**
     * Only the last parameter, i, decides the flag. The other three values are handed to
     * dispatchButtonClick unchanged on every invoke.
     */
    public FeedbackScreenFooterAction(Button button, Function1 function1, Context context, int i) {
        this.variant = i;
        this.button = button;
        this.callback = function1;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FeedbackScreenFooterKt.dispatchButtonClick(this.button, this.callback, this.context, true);
                return Unit.INSTANCE;
            // Every value other than 0 lands here, including negative numbers.
            default:
                FeedbackScreenFooterKt.dispatchButtonClick(this.button, this.callback, this.context, false);
                return Unit.INSTANCE;
        }
    }
}
