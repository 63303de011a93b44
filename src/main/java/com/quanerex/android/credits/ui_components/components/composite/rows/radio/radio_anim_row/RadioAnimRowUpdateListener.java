/*
 * Routes each ValueAnimator frame for a RadioAnimRowView to one of the view's two static update
 * handlers, chosen by the type fixed at construction.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_anim_row;

import android.animation.ValueAnimator;

public final class RadioAnimRowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final RadioAnimRowView view;

    public RadioAnimRowUpdateListener(RadioAnimRowView radioAnimRowView, int i) {
        this.type = i;
        this.view = radioAnimRowView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        RadioAnimRowView radioAnimRowView = this.view;
        // Type 0 drives the padding animation; every other value, for example 1, drives the scale
        // animation.
        switch (i) {
            case 0:
                RadioAnimRowView.onPaddingAnimationUpdate(radioAnimRowView, valueAnimator);
                return;
            default:
                RadioAnimRowView.onScaleAnimationUpdate(radioAnimRowView, valueAnimator);
                return;
        }
    }
}
