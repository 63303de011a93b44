/*
 * Supplies one of two values from a TitleView on demand: variant 0 returns getBindingContainer's
 * result, and any other variant returns getTitleView's result.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ViewModelCallFunction implements Function0 {
    public final int variant;
    public final TitleView viewModel;

    /**
     * The view comes first and the variant second here, the reverse of ActionDispatcher's
     * constructor.
     */
    public ViewModelCallFunction(TitleView titleView, int i) {
        this.variant = i;
        this.viewModel = titleView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TitleView.getBindingContainer(this.viewModel);
            default:
                return TitleView.getTitleView(this.viewModel);
        }
    }
}
