/*
 * Serves three ProgressBarView values through one Function0. Kinds 0 and 1 forward to static
 * ProgressBarView methods, and every other kind returns a pixel size read from the view's
 * resources.
 */
package com.quanerex.android.credits.ui_components.components.views;

import com.quanerex.android.credits.ui_components.components.ComponentDimenIds;

import kotlin.jvm.functions.Function0;

public final class ChartSizeSupplier implements Function0 {
    public final int kind;
    public final ProgressBarView view;

    public ChartSizeSupplier(ProgressBarView progressBarView, int i) {
        this.kind = i;
        this.view = progressBarView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProgressBarView progressBarView = this.view;
        switch (this.kind) {
            case 0:
                return ProgressBarView.firstLazyValue(progressBarView);
            case 1:
                return ProgressBarView.secondLazyValue(progressBarView);
            default:
                // reading ZERO makes sure the view class is initialized
                int i = ProgressBarView.ZERO;
                // getDimensionPixelSize converts the credits_ui_components_64dp dimension to whole
                // pixels for the current display density. The boxed Integer therefore varies with
                // the device, not with the view's state; kind 2 or any kind above 1 lands here.
                return progressBarView.getResources()
                        .getDimensionPixelSize(ComponentDimenIds.credits_ui_components_64dp);
        }
    }
}
