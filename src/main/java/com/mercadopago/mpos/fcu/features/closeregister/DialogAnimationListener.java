/*
 * Reacts to the end of the dialog content's entry animation by running a ViewCompat call chain on
 * the PointDialog's close button with the values 1f and 250; start and repeat events are ignored.
 */
package com.mercadopago.mpos.fcu.features.closeregister;

import android.view.animation.Animation;

import androidx.core.view.ViewCompat;

public class DialogAnimationListener implements Animation.AnimationListener {

    public final PointDialog dialog;

    public DialogAnimationListener(PointDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ViewCompat.d(dialog.closeButton).a(1f).f(250).l();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
