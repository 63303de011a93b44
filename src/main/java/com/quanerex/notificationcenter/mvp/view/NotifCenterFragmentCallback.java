/*
 * Wraps a notification-center action as a Kotlin no-argument function whose behavior is picked by
 * an integer code fixed at construction.
 */
package com.quanerex.notificationcenter.mvp.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotifCenterFragmentCallback implements Function0<Unit> {

    public final int type;
    public final NotifCenterFragment fragment;

    public NotifCenterFragmentCallback(NotifCenterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Code 0 hides the error view before reloading, code 1 runs the swipe-to-refresh path, and
        // any other code reloads without touching the error view.
        switch (type) {
            case 0:
                // Hide the error view and retry loading
                fragment.errorContainer.setVisibility(View.GONE);
                fragment.getPresenter().getNotifications();
                return Unit.INSTANCE;
            case 1:
                fragment.getPresenter().onSwipeToRefresh();
                return Unit.INSTANCE;
            default:
                fragment.getPresenter().getNotifications();
                return Unit.INSTANCE;
        }
    }
}
