/*
 * Routes a click to one of two VirtualCardView actions, picked by an integer fixed at
 * construction, so one listener class can carry either action.
 */
package com.quanerex.android.creditcard.virtualcard.components.view;

import android.view.View;

public final class VirtualCardClickListener implements View.OnClickListener {

    // 0 copies the card number, any other value flips the card
    public final int actionId;
    public final VirtualCardView cardView;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                VirtualCardView.copyPan(this.cardView);
                return;
            default:
                VirtualCardView.flip(this.cardView);
                return;
        }
    }

    /**
     * The card view comes first and the action selector second; passing 1, for instance, yields a
     * listener that flips.
     */
    public VirtualCardClickListener(VirtualCardView cardView, int i) {
        this.actionId = i;
        this.cardView = cardView;
    }
}
