/*
 * Turns targetView into a square sized from switchView once layout has happened. On the first
 * global layout callback it takes the larger of the switch's width and height, unregisters itself,
 * and writes that value into both dimensions of targetView's layout params. The listener has to be
 * added to switchView's ViewTreeObserver, because that is the observer it removes itself from.
 * targetView must already have layout params, since they are read and changed in place.
 */
package com.quanerex.android.debit_credit_cards_eng.commons;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.quanerex.android.andesui.switchandes.AndesSwitch;

public final class SwitchSquareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AndesSwitch switchView;
    public final View targetView;

    public SwitchSquareLayoutListener(AndesSwitch switchView, View targetView) {
        this.switchView = switchView;
        this.targetView = targetView;
    }

    @Override
    public void onGlobalLayout() {
        // The larger side is used so the square covers the whole switch, e.g. a switch 120 px wide
        // and 72 px high gives a 120 x 120 target; if the switch measures 0 x 0, the target
        // becomes 0 x 0 too.
        int dimen = Math.max(switchView.getWidth(), switchView.getHeight());
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();

        // Removing the listener before setting the params makes this a one-shot resize, since the
        // relayout requested below would otherwise dispatch this callback again.
        switchView.getViewTreeObserver()
            .removeOnGlobalLayoutListener(this);

        layoutParams.width = dimen;
        layoutParams.height = dimen;

        // Passing the params back is what makes the view request a new layout; changing width and
        // height on the object alone would not.
        targetView.setLayoutParams(layoutParams);
    }
}
