/*
 * Binds an InvoicesViewModel, a DebtsItem and an action code at construction. On invoke it passes
 * the view model and the debt to one of two static InvoicesViewModel methods and returns that
 * method's result unchanged.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices;

import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem;

import kotlin.jvm.functions.Function0;

/* Runs one of the view model's actions on a debt, chosen by index. */
public final class InvoicesDebtsCallback implements Function0 {
    public final int action;
    public final InvoicesViewModel viewModel;
    public final DebtsItem debtsItem;

    public InvoicesDebtsCallback(InvoicesViewModel invoicesViewModel, DebtsItem debtsItem, int i) {
        this.action = i;
        this.viewModel = invoicesViewModel;
        this.debtsItem = debtsItem;
    }

    @Override
    public final Object invoke() {
        // Only action 0 selects primaryDebtAction; 1, -1 or any other value goes to
        // secondaryDebtAction.
        switch (this.action) {
            case 0:
                return InvoicesViewModel.primaryDebtAction(this.viewModel, this.debtsItem);
            default:
                return InvoicesViewModel.secondaryDebtAction(this.viewModel, this.debtsItem);
        }
    }
}
