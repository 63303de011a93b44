/*
 * Packages one modal action call as a no-argument function so it can be passed where a Function0
 * is expected. The mode chosen at construction fixes which ModalActionKt helper runs, and the
 * stored action, context, error context and callback are handed to that helper unchanged on each
 * invoke.
 */
package com.quanerex.android.ccapsdui.model.action.modal;

import android.content.Context;

import com.quanerex.android.ccapsdui.model.error.ErrorContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalActionInvoker implements Function0 {
    // Selects which modal action this invoker runs
    public final int mode;
    public final ModalAction action;
    public final Context context;
    public final ErrorContext errorContext;
    public final Function1 callback;

    /**
     * Stores references only; nothing runs until invoke is called.
     */
    public ModalActionInvoker(ModalAction action, Context context, ErrorContext errorContext, Function1 callback, int mode) {
        this.mode = mode;
        this.action = action;
        this.context = context;
        this.errorContext = errorContext;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Mode 0 runs the dismiss action; every other value, not only 1, runs the on-show action,
        // and the helper's result is returned as the Function0 result.
        switch (mode) {
            case 0:
                return ModalActionKt.runOnDismissAction(action, context, errorContext, callback);
            default:
                return ModalActionKt.runOnModalShowAction(action, context, errorContext, callback);
        }
    }
}
