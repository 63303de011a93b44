/*
 * Selection action queued through the activity's actionExecutor for one clicked option.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt;

public final class OptionSelectionRunnable implements Runnable {

    public final InputOptionDebtActivity activity;
    public final RequiredDataOptionItemDebt debt;

    public OptionSelectionRunnable(
            InputOptionDebtActivity inputOptionDebtActivity,
            RequiredDataOptionItemDebt requiredDataOptionItemDebt
    ) {
        this.activity = inputOptionDebtActivity;
        this.debt = requiredDataOptionItemDebt;
    }

    @Override
    public final void run() {
        // The activity's removeFromStack flag is set before the step starts, so it is already true
        // while the view model runs.
        this.activity.removeFromStack = true;
        this.activity.viewModel.onFlowStepCompleted(this.debt);
    }
}
