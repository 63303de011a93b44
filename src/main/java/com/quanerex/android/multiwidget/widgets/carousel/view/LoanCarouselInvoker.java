/*
 * Holds a loan carousel view and a selector as a no-argument Kotlin function, and invoke forwards
 * the view to one of two static refresh helpers.
 */
package com.quanerex.android.multiwidget.widgets.carousel.view;

import kotlin.jvm.functions.Function0;

public final class LoanCarouselInvoker implements Function0 {
    // Selects which callback invoke() runs
    public final int type;

    public final LoanCarouselWidgetView view;

    public LoanCarouselInvoker(LoanCarouselWidgetView loanCarouselWidgetView, int i) {
        this.type = i;
        this.view = loanCarouselWidgetView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 runs refreshItems, and every other value runs refreshHiddenItems.
        switch (this.type) {
            case 0:
                return LoanCarouselWidgetView.refreshItems(this.view);
            default:
                return LoanCarouselWidgetView.refreshHiddenItems(this.view);
        }
    }
}
