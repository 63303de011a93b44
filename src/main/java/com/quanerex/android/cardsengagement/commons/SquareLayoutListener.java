/*
 * Makes the anchor view square, sized to the larger dimension of a switch, once the switch has
 * been laid out.
 */
package com.quanerex.android.cardsengagement.commons;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.quanerex.android.andesui.switchandes.AndesSwitch;

public final class SquareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchorView;
    public final AndesSwitch switchView;

    public SquareLayoutListener(AndesSwitch andesSwitch, View view) {
        this.switchView = andesSwitch;
        this.anchorView = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.switchView;
        int max = Math.max(view.getWidth(), view.getHeight());
        View view2 = this.anchorView;
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        // Unregistering before setLayoutParams stops the relayout it triggers from calling this
        // again; this only works if the listener was added to the switch's tree observer.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // For example, a 120×48 switch gives a 120×120 anchor; the anchor must already have layout
        // params.
        layoutParams.width = max;
        layoutParams.height = max;
        view2.setLayoutParams(layoutParams);
    }
}
