/*
 * Tints an ImageView with one fixed color when an animation ends. The same object can be
 * registered on either a property Animator or a view Animation. In both cases only the end
 * callback does any work: it calls setColorFilter with SRC_ATOP, which draws the color over the
 * image's visible pixels and keeps their transparency. The start and repeat callbacks, and the
 * Animator cancel callback, leave the image as it is.
 */
package com.dalleza.android.carddrawer;

import android.animation.Animator;
import android.graphics.PorterDuff;
import android.view.animation.Animation;
import android.widget.ImageView;

public class CardColorFilterAnimationListener implements Animator.AnimatorListener, Animation.AnimationListener {
    public final ImageView imageView;
    public final int color;

    public CardColorFilterAnimationListener(final ImageView imageView, final int color) {
        this.imageView = imageView;
        this.color = color;
    }

    @Override
    public final void onAnimationStart(final Animator animation) {
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {

    }

    @Override
    public final void onAnimationStart(final Animation animation) {

    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {

    }
}
