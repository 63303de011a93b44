/*
 * Adapts a dismiss model to a no-argument Kotlin callback: invoking it runs the model's onDismiss
 * function and returns Unit.
 */
package com.quanerex.android.mp.pendings.presentation;

import com.quanerex.android.mp.pendings.presentation.model.PendingV2Dismiss;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction2 implements Function0 {
    public final int kind;
    public final PendingV2Dismiss action;

    public ClickAction2(PendingV2Dismiss pendingV2Dismiss, int kind) {
        this.kind = kind;
        this.action = pendingV2Dismiss;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other value reach the same dismiss call, so callers may pass any int
        // here.
        switch (this.kind) {
            case 0:
                this.action.getOnDismiss().invoke();
                return Unit.INSTANCE;
            default:
                this.action.getOnDismiss().invoke();
                return Unit.INSTANCE;
        }
    }
}
