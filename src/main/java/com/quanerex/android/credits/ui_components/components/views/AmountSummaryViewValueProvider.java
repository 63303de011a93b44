/*
 * Supplies one child view of an AmountSummaryView on demand through Kotlin's Function0, so one
 * class can back many lazy lookups. The selector fixed at construction picks which static find
 * method runs against the owner. Selectors 0 to 8 map to the constraint layout, stack, amount,
 * button, image, state layout, state icon, state text and subtitle.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class AmountSummaryViewValueProvider implements Function0 {

    public final int selector;
    public final AmountSummaryView owner;

    public AmountSummaryViewValueProvider(AmountSummaryView amountSummaryView, int i) {
        this.selector = i;
        this.owner = amountSummaryView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AmountSummaryView.findConstraintLayout(this.owner);
            case 1:
                return AmountSummaryView.findStack(this.owner);
            case 2:
                return AmountSummaryView.findAmount(this.owner);
            case 3:
                return AmountSummaryView.findButton(this.owner);
            case 4:
                return AmountSummaryView.findImage(this.owner);
            case 5:
                return AmountSummaryView.findStateLayout(this.owner);
            case 6:
                return AmountSummaryView.findStateIcon(this.owner);
            case 7:
                return AmountSummaryView.findStateText(this.owner);
            case 8:
                return AmountSummaryView.findSubtitle(this.owner);
            // Any selector outside 0 to 8, not only 9, resolves to the title. A mistyped index
            // therefore returns the title instead of failing.
            default:
                return AmountSummaryView.findTitle(this.owner);
        }
    }
}
