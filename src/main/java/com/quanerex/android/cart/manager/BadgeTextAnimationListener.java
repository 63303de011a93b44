/*
 * Runs the third step of the badge animation chain. When the text's slide down ends, it pops the
 * circle view in, swaps in the new label and slides the text back up. It then hands over to
 * BadgeScaleOutListener, which shrinks the container.
 */
package com.quanerex.android.cart.manager;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

public class BadgeTextAnimationListener implements Animation.AnimationListener {

    public final BadgeSlideAnimationListener holder;

    public BadgeTextAnimationListener(@NonNull BadgeSlideAnimationListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationStart(Animation animation) { /* no-op */ }

    @Override
    public final void onAnimationEnd(Animation animation) {
        final View view = holder.view;

        final TranslateAnimation animation2 = CartBadge.createSlideAnimation(holder.badge, false);
        animation2.setAnimationListener(new BadgeScaleOutListener(this));

        // The interpolator and fill-after set on the next lines replace whatever the loaded
        // animation declares.
        final Animation scaleAnimation = AnimationUtils.loadAnimation(view.getContext(),
            CartAnimationIds.cart_manager_scale_circle_animation);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setFillAfter(true);

        view.setVisibility(View.VISIBLE);
        view.startAnimation(scaleAnimation);

        // The label changes while the text is still shifted down, just before the 0.09-to-0 slide
        // starts.
        holder.textView.setText(holder.text);
        holder.textView.startAnimation(animation2);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) { /* no-op */ }

}
