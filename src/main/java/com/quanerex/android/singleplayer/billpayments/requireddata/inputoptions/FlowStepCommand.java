/*
 * Holds a view model and a selected option so the flow step can run as an ActionCallback, with
 * execute() forwarding both to InputOptionsViewModel.dispatchFlowStep.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions;

import com.quanerex.android.singleplayer.billpayments.common.ui.ActionCallback;

public final class FlowStepCommand implements ActionCallback {

    public final InputOptionsViewModel model;

    public final RequiredDataOptionItem item;

    public FlowStepCommand(final InputOptionsViewModel model, final RequiredDataOptionItem item) {
        this.model = model;
        this.item = item;
    }

    @Override
    public final void execute() {
        // Goes through the static dispatcher because the handler it reaches is private.
        InputOptionsViewModel.dispatchFlowStep(model, item);
    }
}
