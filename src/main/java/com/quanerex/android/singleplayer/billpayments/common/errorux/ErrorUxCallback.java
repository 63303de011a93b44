/*
 * Adapts a CustomErrorConfig into a no-argument Kotlin callback. On invoke it passes one of the
 * config's two actions to the config's actionButton function, chosen by the index fixed at
 * construction. Indexes 0, 2 and 3 pass primaryAction, while 1, 4 and any other value pass
 * secondaryAction. When actionButton is null nothing is called, and every branch returns Unit.
 */
package com.quanerex.android.singleplayer.billpayments.common.errorux;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorUxCallback implements Function0 {
    /**
     * Fixed at construction and read only by invoke's switch. Values outside 0 to 4 fall to the
     * default branch, so 7 behaves like 1 and 4 and sends secondaryAction.
     */
    public final int switchIndex;
    public final CustomErrorConfig holder;

    public ErrorUxCallback(CustomErrorConfig holder, int switchIndex) {
        this.switchIndex = switchIndex;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // actionButton and both actions are read from the config when invoke runs, not when the
        // callback is built, so later changes to those fields are seen by the call.
        CustomErrorConfig config = holder;
        switch (switchIndex) {
            case 0:
                int defaultCode = ErrorUxHandler.DEFAULT_CODE;
                Function1 actionButton = config.actionButton;
                if (actionButton != null) {
                    actionButton.invoke(config.primaryAction);
                }
                return Unit.INSTANCE;
            case 1:
                int defaultCode2 = ErrorUxHandler.DEFAULT_CODE;
                Function1 actionButton2 = config.actionButton;
                if (actionButton2 != null) {
                    actionButton2.invoke(config.secondaryAction);
                }
                return Unit.INSTANCE;
            case 2:
                int defaultCode3 = ErrorUxHandler.DEFAULT_CODE;
                Function1 actionButton3 = config.actionButton;
                if (actionButton3 != null) {
                    actionButton3.invoke(config.primaryAction);
                }
                return Unit.INSTANCE;
            case 3:
                int defaultCode4 = ErrorUxHandler.DEFAULT_CODE;
                Function1 actionButton4 = config.actionButton;
                if (actionButton4 != null) {
                    actionButton4.invoke(config.primaryAction);
                }
                return Unit.INSTANCE;
            case 4:
                int defaultCode5 = ErrorUxHandler.DEFAULT_CODE;
                Function1 actionButton5 = config.actionButton;
                if (actionButton5 != null) {
                    actionButton5.invoke(config.secondaryAction);
                }
                return Unit.INSTANCE;
            default:
                int defaultCode6 = ErrorUxHandler.DEFAULT_CODE;
                Function1 actionButton6 = config.actionButton;
                if (actionButton6 != null) {
                    actionButton6.invoke(config.secondaryAction);
                }
                return Unit.INSTANCE;
        }
    }
}
