/*
 * Callback that applies a title treatment to its FTU banner view and returns the result: index 0
 * applies the default title and any non-zero index applies the hidden title.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.view;

import kotlin.jvm.functions.Function0;

public final class FtuBannerSupplier implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ FtuBannerWidgetView owner;

    public /* synthetic */ FtuBannerSupplier(FtuBannerWidgetView ftuBannerWidgetView, int i) {
        this.caseIndex = i;
        this.owner = ftuBannerWidgetView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.caseIndex != 0 ? FtuBannerWidgetView.applyHiddenTitle(this.owner) : FtuBannerWidgetView.applyDefaultTitle(this.owner);
    }
}
