/*
 * Provides static helpers that animate a view's alpha and set the enabled state across a whole
 * view tree.
 */
package com.quanerex.android.commons.utils.generics;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Utils for view.
 */
public class ViewUtils {

    /**
     * Fade in animation.
     *
     * @param v         View to be animated.
     */
    public static void fadeIn(View v) {

        final int offLimitAlpha = 0;

        // Starts at 0.15 alpha rather than fully transparent, and rises to opaque over 250 ms.
        Animation anim = new AlphaAnimation(offLimitAlpha + 0.15f, 1.0f);
        anim.setDuration(250L);
        // Keeps the final alpha after the animation ends, so the view does not snap back.
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

    /**
     * Fade out animation.
     *
     * @param v         View to be animated.
     */
    public static void fadeOut(View v) {

        final float offLimitAlpha = 0.3f;

        // Ends at 0.3 alpha, so a faded-out view stays partly visible.
        Animation anim = new AlphaAnimation(1.0f, offLimitAlpha + 0.00f);
        anim.setDuration(250L);
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

    public static void setEnabledRecursive(View view, boolean enabled) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            // Depth-first: every descendant is set before the group itself, and a plain view is
            // set directly.
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View child = group.getChildAt(i);
                setEnabledRecursive(child, enabled);
            }
            group.setEnabled(enabled);
        } else {
            view.setEnabled(enabled);
        }
    }
}
