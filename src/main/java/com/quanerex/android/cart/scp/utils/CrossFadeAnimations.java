/*
 * Cross-fades two views over DURATION, 300 milliseconds, using each view's ViewPropertyAnimator.
 * crossFadeIn adds the incoming view to the group and fades it in while the other view fades out
 * but stays attached. crossFadeOut fades a view out and removes it from the group through
 * RemoveViewOnAnimationEnd, while the other view fades back in. The listeners keep only weak
 * references.
 */
package com.quanerex.android.cart.scp.utils;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class CrossFadeAnimations {
    private static final long DURATION = 300;

    private CrossFadeAnimations() {
    }

    public static void crossFadeIn(final View inView, final ViewGroup viewGroup, View outView) {
        // Alpha is zeroed before attaching, so the view is added already invisible.
        inView.setAlpha(0);
        viewGroup.addView(inView);
        ViewPropertyAnimator inAnimator = inView.animate().alpha(1).setDuration(DURATION);
        inAnimator.setListener(new AlphaEndListener(inView, inAnimator, 1));
        ViewPropertyAnimator outAnimator = outView.animate().alpha(0).setDuration(DURATION);
        outAnimator.setListener(new AlphaEndListener(outView, outAnimator, 0));

        inAnimator.start();
        outAnimator.start();
    }

    /**
     * The incoming view must already be in the hierarchy, for example the view hidden by an
     * earlier crossFadeIn; only the outgoing view is removed.
     */
    public static void crossFadeOut(final View outView, final ViewGroup viewGroup, View inView) {

        ViewPropertyAnimator outAnimator = outView.animate().setDuration(DURATION).alpha(0);
        outAnimator.setListener(new RemoveViewOnAnimationEnd(outView, viewGroup, outAnimator));

        ViewPropertyAnimator inAnimator = inView.animate().setDuration(DURATION).alpha(1);
        inAnimator.setListener(new AlphaEndListener(inView, inAnimator, 1));

        outAnimator.start();
        inAnimator.start();
    }

    /**
     * When the animation ends, the listener pins the view at targetAlpha and clears itself from
     * the animator. animate() returns the same animator for a view on every call, so without
     * clearing, a later animation on that view would run this listener again. A cancelled fade
     * keeps its partial alpha and leaves the listener attached.
     */
    public static class AlphaEndListener implements Animator.AnimatorListener {

        public final WeakReference<View> viewRef;
        public final WeakReference<ViewPropertyAnimator> animatorRef;
        public final float targetAlpha;

        public AlphaEndListener(View v, ViewPropertyAnimator animator, float targetAlpha) {
            super();
            this.viewRef = new WeakReference<>(v);
            this.animatorRef = new WeakReference<>(animator);
            this.targetAlpha = targetAlpha;
        }

        @Override
        public final void onAnimationEnd(@NonNull Animator animator) {
            View view = viewRef.get();
            ViewPropertyAnimator viewPropertyAnimator = animatorRef.get();
            if (view != null) {
                view.setAlpha(targetAlpha);
            }
            if (viewPropertyAnimator != null) {
                viewPropertyAnimator.setListener(null);
            }
        }

        @Override
        public final void onAnimationCancel(@NonNull Animator animator) {
            // no-op
        }

        @Override
        public final void onAnimationRepeat(@NonNull Animator animator) {
            // no-op
        }

        @Override
        public final void onAnimationStart(@NonNull Animator animator) {
            // no-op
        }
    }
}
