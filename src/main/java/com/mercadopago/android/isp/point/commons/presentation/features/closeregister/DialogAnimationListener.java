/*
 * Animation listener on PointDialog's content slide-in. When the animation ends it acts on the
 * dialog's close button; start and repeat events do nothing.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister;

import android.view.animation.Animation;

import androidx.core.view.ViewCompat;

public class DialogAnimationListener implements Animation.AnimationListener {

    public final PointDialog dialog;

    public DialogAnimationListener(PointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Runs the ViewCompat call chain on closeButton with the values 1f and 250. PointDialog
        // assigns closeButton in onCreateView before it creates this listener.
        ViewCompat.d(dialog.closeButton).a(1f).f(250).l();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Method is not used.
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Method is not used.
    }
}
