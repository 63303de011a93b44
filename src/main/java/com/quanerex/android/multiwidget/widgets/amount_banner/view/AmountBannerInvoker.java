/*
 * Wraps a banner view and a selector as a no-argument Kotlin function whose invoke runs one of two
 * static binding helpers on that view.
 */
package com.quanerex.android.multiwidget.widgets.amount_banner.view;

import kotlin.jvm.functions.Function0;

public final class AmountBannerInvoker implements Function0 {
    // Selects which callback invoke() runs
    public final int type;

    public final AmountBannerWidgetView view;

    public AmountBannerInvoker(AmountBannerWidgetView amountBannerWidgetView, int i) {
        this.type = i;
        this.view = amountBannerWidgetView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 picks bindVisibleContent, and any other int picks bindHiddenContent.
        switch (this.type) {
            case 0:
                return AmountBannerWidgetView.bindVisibleContent(this.view);
            default:
                return AmountBannerWidgetView.bindHiddenContent(this.view);
        }
    }
}
