/*
 * Animator listener that removes a view from its parent group when an animation ends and then
 * clears itself from the animator; CrossFadeAnimations.crossFadeOut uses it this way. The group
 * and animator are held weakly and skipped if collected, and removal needs both the group and the
 * view. targetView holds the view strongly, so viewRef stays set while this listener is reachable.
 * Cancel, start and repeat do nothing, so a cancelled animation leaves the view attached.
 */
package com.quanerex.android.cart.scp.utils;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class RemoveViewOnAnimationEnd implements Animator.AnimatorListener{
    public final WeakReference<View> viewRef;
    public final WeakReference<ViewGroup> groupRef;
    public final WeakReference<ViewPropertyAnimator> animatorRef;
    public final View targetView;

    public RemoveViewOnAnimationEnd(View v, ViewGroup group, ViewPropertyAnimator animator) {
        super();
        this.targetView = v;
        this.viewRef = new WeakReference<>(v);
        this.groupRef = new WeakReference<>(group);
        this.animatorRef = new WeakReference<>(animator);
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animator) {
        View view = viewRef.get();
        ViewGroup viewGroup = groupRef.get();
        ViewPropertyAnimator viewPropertyAnimator = animatorRef.get();
        if (viewGroup != null && view != null) {
            viewGroup.removeView(view);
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
