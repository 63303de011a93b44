/*
 * Runs one of two actions on a CartSummaryView, chosen by mode. Mode 0 acts only on a collapsed
 * view: it clears the manager's screen and resets collapsed. Any other mode hands the manager a
 * SummaryAnimationCallback for the view.
 */
package com.quanerex.android.cart.scp.cart.ui;

import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager;

public final class SummaryAnimationTask implements Runnable {
    public final CartSummaryView summaryView;

    public SummaryAnimationTask(CartSummaryView cartSummaryView, int i) {
        this.mode = i;
        this.summaryView = cartSummaryView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                CartSummaryView cartSummaryView = this.summaryView;
                if (cartSummaryView.collapsed) {
                    AnimationManager animationManager = cartSummaryView.animationManager;
                    // A null animationManager skips setScreen, but collapsed is still reset to
                    // false.
                    if (animationManager != null) {
                        animationManager.setScreen(null);
                    }
                    cartSummaryView.collapsed = false;
                    return;
                }
                return;
            default:
                CartSummaryView cartSummaryView2 = this.summaryView;
                AnimationManager animationManager2 = cartSummaryView2.animationManager;
                if (animationManager2 != null) {
                    animationManager2.setScreen(new SummaryAnimationCallback(cartSummaryView2));
                    return;
                }
                return;
        }
    }

    /**
     * Set once by the constructor; 0 selects the clearing action and every other value the
     * callback action.
     */
    public final int mode;
}
