/*
 * Lets one Function0 class return any of four SummaryRowView values. invoke calls the static
 * SummaryRowView method picked by kind with the held view and computes nothing itself, so each
 * call runs that method again.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ViewStateSupplier implements Function0 {
    public final int kind;
    public final SummaryRowView view;

    public ViewStateSupplier(SummaryRowView summaryRowView, int i) {
        this.kind = i;
        this.view = summaryRowView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 pick the first three methods; 3 and any other value pick fourthLazyValue.
        switch (this.kind) {
            case 0:
                return SummaryRowView.firstLazyValue(this.view);
            case 1:
                return SummaryRowView.secondLazyValue(this.view);
            case 2:
                return SummaryRowView.thirdLazyValue(this.view);
            default:
                return SummaryRowView.fourthLazyValue(this.view);
        }
    }
}
