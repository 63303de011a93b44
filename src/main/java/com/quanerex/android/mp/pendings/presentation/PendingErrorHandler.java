/*
 * Reacts to a failure by asking the pending view manager to close its bottom sheet, whatever the
 * Throwable holds.
 */
package com.quanerex.android.mp.pendings.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PendingErrorHandler implements Function1 {
    public final int variant;
    public final PendingViewManager $viewModel;

    public PendingErrorHandler(PendingViewManager pendingViewManager, int i) {
        this.variant = i;
        this.$viewModel = pendingViewManager;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast only checks the type, and the value is never read; a non-Throwable argument
        // throws ClassCastException.
        Throwable it = (Throwable) p1;
        // Both branches send the same close action, so variant has no effect on behaviour.
        switch (this.variant) {
            case 0:
                this.$viewModel.handleAction(PendingAction.CloseBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$viewModel.handleAction(PendingAction.CloseBottomSheet.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
