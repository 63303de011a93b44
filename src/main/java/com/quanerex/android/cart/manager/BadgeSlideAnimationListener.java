/*
 * Runs the second step of the badge animation chain. When the container's scale-up ends, it slides
 * the badge text down and hands over to BadgeTextAnimationListener, carrying the badge, circle
 * view, text view and new label so the later steps can reach them.
 */
package com.quanerex.android.cart.manager;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class BadgeSlideAnimationListener implements Animation.AnimationListener {

    public final CartBadge badge;
    public final View view;
    public final TextView textView;
    public final String text;

    public BadgeSlideAnimationListener(@NonNull final CartBadge badge, @NonNull final View view,
        @NonNull final TextView textView, final String text) {
        this.badge = badge;
        this.view = view;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public final void onAnimationStart(Animation animation) { /* no-op */ }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // true selects the 0 to 0.09 downward move, so the old text stays shifted down until the
        // next step changes the label.
        final TranslateAnimation translateAnimation = CartBadge.createSlideAnimation(badge, true);
        translateAnimation.setAnimationListener(new BadgeTextAnimationListener(this));

        textView.startAnimation(translateAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) { /* no-op */ }

}
