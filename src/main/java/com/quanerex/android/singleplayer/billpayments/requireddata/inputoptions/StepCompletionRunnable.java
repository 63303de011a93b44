/*
 * Runs the completion of an options step for a chosen item, used as the throttled task from
 * OptionClickListener.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions;

public final class StepCompletionRunnable implements Runnable {

    public final InputOptionsActivity activity;

    public final RequiredDataOptionItem item;

    @Override
    public final void run() {
        int i = InputOptionsActivity.DEFAULT_INDEX;
        InputOptionsActivity inputOptionsActivity = this.activity;
        // The activity flag is set before the view model is told, so it is already true when the
        // step starts.
        inputOptionsActivity.removeFromStack = true;
        ((InputOptionsViewModel) inputOptionsActivity.viewModel).onFlowStepCompleted(
                this.item);
    }

    public StepCompletionRunnable(InputOptionsActivity inputOptionsActivity, RequiredDataOptionItem requiredDataOptionItem) {
        this.activity = inputOptionsActivity;
        this.item = requiredDataOptionItem;
    }
}
