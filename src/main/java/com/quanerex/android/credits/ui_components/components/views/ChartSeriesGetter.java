/*
 * Wraps one of seven static accessors of ExpenseControlView as a no-argument Kotlin function
 * chosen by an integer kind, so the accessor runs against the stored owner only when invoke is
 * called, not at construction.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ChartSeriesGetter implements Function0 {

    public final int kind;
    public final ExpenseControlView owner;

    public ChartSeriesGetter(ExpenseControlView owner, int k) {
        this.kind = k;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ExpenseControlView.valueOf(owner);
            case 1:
                return ExpenseControlView.stateTextOf(owner);
            case 2:
                return ExpenseControlView.moneyAmountOf(owner);
            case 3:
                return ExpenseControlView.titleOf(owner);
            case 4:
                return ExpenseControlView.stateIconOf(owner);
            case 5:
                return ExpenseControlView.rightLayoutOf(owner);
            // Any kind outside 0 to 5, negative values included, falls through to the left layout
            // accessor.
            default:
                return ExpenseControlView.leftLayoutOf(owner);
        }
    }
}
