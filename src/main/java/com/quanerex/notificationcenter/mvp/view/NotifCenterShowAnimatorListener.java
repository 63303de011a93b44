/*
 * Listener that makes the fragment's twitter bar VISIBLE as soon as an animation starts, so the
 * bar is on screen for the animation's full run.
 */
package com.quanerex.notificationcenter.mvp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class NotifCenterShowAnimatorListener extends AnimatorListenerAdapter {

    public final NotifCenterFragment fragment;

    public NotifCenterShowAnimatorListener(NotifCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        fragment.twitterBar.setVisibility(View.VISIBLE);
    }
}
