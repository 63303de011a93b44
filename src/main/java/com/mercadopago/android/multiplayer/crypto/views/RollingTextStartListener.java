/*
 * Animation listener that sets the rolling view's primary text when the animation starts and keeps
 * the continue button disabled until it ends. The view's listener, when present, is cast to
 * CryptoRyCActivity, so a listener of any other type would throw ClassCastException at both start
 * and end.
 */
package com.mercadopago.android.multiplayer.crypto.views;

import android.view.animation.Animation;

import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState;
import com.mercadopago.android.multiplayer.crypto.entities.ryc.view.CryptoRyCActivity;

public final class RollingTextStartListener implements Animation.AnimationListener {

    public final CryptoTextViewRolling rollingView;
    public final String text;

    public RollingTextStartListener(CryptoTextViewRolling rollingView, String primary) {
        this.rollingView = rollingView;
        this.text = primary;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        int n = CryptoTextViewRolling.STABILITY;
        rollingView.txtPrimary.setText(text);

        CryptoTextViewListener mListener = rollingView.getListener();
        // A null listener only skips the button update; the text is still set.
        if (mListener != null) {
            ((CryptoRyCActivity) mListener)
                    .getBinding().continueButton.setState(ButtonProgressState.DISABLED);
        }
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The listener is fetched again here, so a null result now leaves the button disabled.
        CryptoTextViewListener mListener = rollingView.getListener();
        if (mListener != null) {
            ((CryptoRyCActivity) mListener)
                    .getBinding().continueButton.setState(ButtonProgressState.ENABLED);
        }
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // no-op
    }
}
