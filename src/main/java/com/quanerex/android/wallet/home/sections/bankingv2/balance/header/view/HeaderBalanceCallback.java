/*
 * Adapts a FinishAnimationAction to Kotlin's Function0, so it can be passed where a no-argument
 * Kotlin lambda is expected; invoke runs the wrapped action and returns Unit.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view;

import com.quanerex.android.wallet.home.sections.bankingv2.balance.FinishAnimationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeaderBalanceCallback implements Function0 {
    /**
     * Selects a switch branch, but any value other than 0 goes to default, which behaves the same
     * as 0.
     */
    public final int kind;
    public final FinishAnimationAction listener;

    public HeaderBalanceCallback(FinishAnimationAction finishAnimationAction, int i) {
        this.kind = i;
        this.listener = finishAnimationAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both kinds read the static field of HeaderBalanceView (value unused) and run the same action.
        switch (this.kind) {
            case 0:
                int i = HeaderBalanceView.CLASS_INIT;
                this.listener.invoke();
                return Unit.INSTANCE;
            default:
                int i2 = HeaderBalanceView.CLASS_INIT;
                this.listener.invoke();
                return Unit.INSTANCE;
        }
    }
}
