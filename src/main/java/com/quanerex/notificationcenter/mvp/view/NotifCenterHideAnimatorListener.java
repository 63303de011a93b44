/*
 * Listener that sets the fragment's twitter bar to GONE once an animation ends, so the bar stays
 * visible for the whole run and then leaves the layout.
 */
package com.quanerex.notificationcenter.mvp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class NotifCenterHideAnimatorListener extends AnimatorListenerAdapter {

    public final NotifCenterFragment fragment;

    public NotifCenterHideAnimatorListener(NotifCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        fragment.twitterBar.setVisibility(View.GONE);
    }
}
