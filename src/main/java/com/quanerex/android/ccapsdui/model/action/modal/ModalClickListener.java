/*
 * Routes a modal button click to the matching ModalActionKt handler. The mode set in the
 * constructor decides whether the primary or the secondary button handler runs, and each click
 * passes the stored action, context, error context and callback along with the clicked view.
 */
package com.quanerex.android.ccapsdui.model.action.modal;

import android.content.Context;
import android.view.View;

import com.quanerex.android.ccapsdui.model.error.ErrorContext;

import kotlin.jvm.functions.Function1;

public final class ModalClickListener implements View.OnClickListener {
    // Selects which modal button handler this listener dispatches to
    public final int mode;
    public final ModalAction action;
    public final Context context;
    public final ErrorContext errorContext;
    public final Function1 callback;

    /**
     * Holds the references until a click; the mode cannot change after construction.
     */
    public ModalClickListener(ModalAction action, Context context, ErrorContext errorContext, Function1 callback, int mode) {
        this.mode = mode;
        this.action = action;
        this.context = context;
        this.errorContext = errorContext;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to the primary button handler; any other value, not only 1, goes to the
        // secondary one, and each click calls exactly one handler.
        switch (mode) {
            case 0:
                ModalActionKt.onPrimaryButtonClick(action, context, errorContext, callback, view);
                return;
            default:
                ModalActionKt.onSecondaryButtonClick(action, context, errorContext, callback, view);
                return;
        }
    }
}
