/*
 * Animation listener that writes its stored text into the rolling view's secondary text only when
 * the animation ends; start and repeat events do nothing.
 */
package com.mercadopago.android.multiplayer.crypto.views;

import android.view.animation.Animation;

public final class RollingTextEndListener implements Animation.AnimationListener {

    public final CryptoTextViewRolling rollingView;
    public final String text;

    public RollingTextEndListener(CryptoTextViewRolling rollingView, String secondary) {
        this.rollingView = rollingView;
        this.text = secondary;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int n = CryptoTextViewRolling.STABILITY;
        // Setting it here instead of at start leaves the previous text in place while the
        // animation runs.
        rollingView.txtSecondary.setText(text);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
