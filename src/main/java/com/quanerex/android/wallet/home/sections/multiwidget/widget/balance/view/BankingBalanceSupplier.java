/*
 * Parameterless callback bound to a balance view. Each invoke dispatches to one of four static
 * BankingBalanceView operations, picked by the index fixed at construction, and returns that
 * operation's result.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.view;

import kotlin.jvm.functions.Function0;

public final class BankingBalanceSupplier implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ BankingBalanceView owner;

    public /* synthetic */ BankingBalanceSupplier(BankingBalanceView bankingBalanceView, int i) {
        this.caseIndex = i;
        this.owner = bankingBalanceView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        BankingBalanceView bankingBalanceView = this.owner;
        // 0 refreshes amount visibility, 1 does the same for a click, 2 clears and binds the shown
        // state, and any other value clears and binds the hidden state.
        switch (i) {
            case 0:
                return BankingBalanceView.refreshAmountVisibilityAction(bankingBalanceView);
            case 1:
                return BankingBalanceView.refreshAmountVisibilityActionOnClick(bankingBalanceView);
            case 2:
                return BankingBalanceView.clearAndBindShown(bankingBalanceView);
            default:
                return BankingBalanceView.clearAndBindHidden(bankingBalanceView);
        }
    }
}
