/*
 * Wraps a CartSummaryView as the callback that SummaryAnimationTask passes to the view's
 * AnimationManager through setScreen.
 */
package com.quanerex.android.cart.scp.cart.ui;

import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationCallback;

/**
 * Animation callback bound to a summary view.
 */
public final class SummaryAnimationCallback implements AnimationCallback {

    public final CartSummaryView summaryView;

    public SummaryAnimationCallback(CartSummaryView summaryView) {
        this.summaryView = summaryView;
    }

}
