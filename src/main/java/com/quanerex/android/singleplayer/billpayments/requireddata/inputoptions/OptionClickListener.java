/*
 * Turns a click on an option row into a StepCompletionRunnable and submits it through the
 * activity's shared ClickThrottle.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions;

import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem;

public final class OptionClickListener implements com.quanerex.android.singleplayer.billpayments.requireddata.common.adapters.OptionClickListener {

    public final InputOptionsActivity activity;

    public OptionClickListener(InputOptionsActivity inputOptionsActivity) {
        this.activity = inputOptionsActivity;
    }

    @Override
    public final void onItemClick(ListItem listItem) {
        // The adapter's items must be RequiredDataOptionItem instances, or this cast throws.
        RequiredDataOptionItem requiredDataOptionItem = (RequiredDataOptionItem) listItem;
        int i = InputOptionsActivity.DEFAULT_INDEX;
        InputOptionsActivity inputOptionsActivity = this.activity;
        StepCompletionRunnable stepCompletionRunnable = new StepCompletionRunnable(inputOptionsActivity, requiredDataOptionItem);
        // Every click goes through the same throttle instance.
        inputOptionsActivity.actionQueue.runThrottled(stepCompletionRunnable);
    }
}
