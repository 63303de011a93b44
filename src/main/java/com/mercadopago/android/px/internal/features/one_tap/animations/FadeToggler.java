/*
 * Toggles a view between a running fade and a hidden state: the first call starts a fade-out, and
 * a call made while that fade still runs cancels it and hides the view at once. Both branches end
 * with the view INVISIBLE, either immediately or through VisibilityAnimationListener when the fade
 * finishes.
 */
package com.mercadopago.android.px.internal.features.one_tap.animations;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.mercadopago.android.px.IntegerRes;

public class FadeToggler {

    public final int shortAnimationTime;

    public FadeToggler(final Context context) {
        Resources rs = context.getResources();
        rs.getInteger(IntegerRes.px_long_animation_time);
        shortAnimationTime = rs.getInteger(IntegerRes.px_short_animation_time);
        rs.getInteger(IntegerRes.px_shortest_animation_time);
    }

    public final void toggleFade(final View view) {
        // Taken when an attached animation has not yet ended or when the view is GONE; cancelling
        // and then clearing drops any partial fade so the view is hidden straight away.
        if ((view.getAnimation() != null && (view.getAnimation() == null || !view.getAnimation().hasEnded())) || view.getVisibility() == View.GONE) {
            Animation animation = view.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            view.clearAnimation();
            view.setVisibility(View.INVISIBLE);
        } else {
            // The view must be VISIBLE for the fade from alpha 1 to 0 to be drawn; fill-after
            // holds it at 0 until the listener switches it to INVISIBLE.
            view.setVisibility(View.VISIBLE);
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setFillAfter(true);
            fadeOut.setAnimationListener(new VisibilityAnimationListener(view, View.INVISIBLE));
            fadeOut.setDuration(shortAnimationTime);
            view.startAnimation(fadeOut);
        }
    }
}
