/*
 * Deferred step action that holds a view model and the chosen option; execute forwards them to
 * runFlowStepCompleted, which runs the view model's private step logic.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt;

import com.quanerex.android.singleplayer.billpayments.common.ui.ActionCallback;

public final class ViewModelStepCommand implements ActionCallback {

    public final InputOptionDebtViewModel viewModel;
    public final RequiredDataOptionItemDebt debt;

    public ViewModelStepCommand(
            InputOptionDebtViewModel inputOptionDebtViewModel,
            RequiredDataOptionItemDebt requiredDataOptionItemDebt
    ) {
        this.viewModel = inputOptionDebtViewModel;
        this.debt = requiredDataOptionItemDebt;
    }

    @Override
    public final void execute() {
        this.viewModel.runFlowStepCompleted(this.debt);
    }
}
