/*
 * Provides two static view-animation helpers. animateFade plays an alpha animation and then,
 * through VisibilityAnimationListener, sets the view to VISIBLE or GONE. computeSlideOffset
 * chooses a slide offset from the view's on-screen position, and on one branch it also starts a
 * BottomMarginAnimation as a side effect.
 */
package com.quanerex.android.wallet.home.sections.utils;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class ViewAnimationUtils2 {
    private ViewAnimationUtils2() {
    }

    public static void animateFade(View view, int duration, boolean visible, Integer offset) {
        
        // A null offset means the fade starts without delay.
        int startOffset = offset != null ? offset.intValue() : 0;
        Animation animation = visible ? new AlphaAnimation(0.0f, 1.0f) : new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration((long) duration);
        animation.setStartOffset((long) startOffset);
        view.startAnimation(animation);
        // The listener is attached right after the animation starts; only its end callback does
        // any work.
        animation.setAnimationListener(new VisibilityAnimationListener(view, visible));
    }

    public static PointF computeSlideOffset(int containerWidth, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        PointF pointF = new PointF();
        // The view moves right by its own width if two widths past its left edge still fit within
        // containerWidth. For example, left 100, width 200 and container 600 give 500 < 600, so
        // the offset is (200, 0).
        if (location[0] + (view.getWidth() * 2) < containerWidth) {
            pointF.x = (float) view.getWidth();
        } else {
            // Otherwise the offset is three widths to the left and the height plus 16 dp downward;
            // for example, width 200 and height 100 at density 2 give (-600, 132).
            pointF.x = (float) (-(view.getWidth() * 3));
            pointF.y = (float) (view.getHeight() + ((int) ((float) 16 * Resources.getSystem().getDisplayMetrics().density)));
            // With threshold 0, the margin grows from 0 to pointF.y over 500 ms, and the frame at
            // time 0 is skipped.
            BottomMarginAnimation bottomMarginAnimation = new BottomMarginAnimation(view, pointF.y, 0.0f);
            bottomMarginAnimation.setDuration(500);
            view.startAnimation((Animation) bottomMarginAnimation);
        }
        return pointF;
    }
}
