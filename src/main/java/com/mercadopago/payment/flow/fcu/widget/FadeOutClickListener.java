/*
 * Handles clicks on a quantity selector by fading the quantity text out and handing the
 * animation's end to a listener that runs the next step. Mode 0 plays the slide-out-up animation
 * with FadeSlideDownListener. Any other mode plays slide-out-down with FadeSlideUpListener. When
 * txtQuantity is null the animation is built but never started.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mercadopago.payment.flow.fcu.AnimResources;

public final class FadeOutClickListener implements View.OnClickListener {

    public final int mode;
    public final QuantitySelectorView target;

    public FadeOutClickListener(QuantitySelectorView quantitySelectorView, int i) {
        this.mode = i;
        this.target = quantitySelectorView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                QuantitySelectorView selectorView = this.target;
                int i = QuantitySelectorView.DEFAULT_MIN_QUANTITY;
                Animation loadAnimation = AnimationUtils.loadAnimation(selectorView.getContext(), AnimResources.fade_slide_out_up);
                loadAnimation.setAnimationListener(new FadeSlideDownListener(selectorView));
                // Fill-after keeps the text in its faded-out position once the animation ends
                // instead of snapping back; the down branch does not set it, so that text returns
                // to its normal state when its animation finishes.
                loadAnimation.setFillAfter(true);
                if (selectorView.txtQuantity != null) {
                    selectorView.txtQuantity.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            default: {
                QuantitySelectorView selectorView = this.target;
                int i = QuantitySelectorView.DEFAULT_MIN_QUANTITY;
                Animation loadAnimation = AnimationUtils.loadAnimation(selectorView.getContext(), AnimResources.fade_slide_out_down);
                loadAnimation.setAnimationListener(new FadeSlideUpListener(selectorView));
                if (selectorView.txtQuantity != null) {
                    selectorView.txtQuantity.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
        }
    }
}
