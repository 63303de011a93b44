/*
 * Scroll listener that hides the fragment's twitter bar when dy exceeds twitterScrollDy and the
 * slide-in animator is idle. It then decides between loading more notifications and updating the
 * displayed status.
 */
package com.quanerex.notificationcenter.mvp.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NotifCenterScrollListener extends RecyclerView.OnScrollListener {
    public final NotifCenterFragment fragment;
    public final LinearLayoutManager layoutManager;

    public NotifCenterScrollListener(NotifCenterFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Handle twitter bar on scroll
        if (dy > fragment.twitterScrollDy && !fragment.slideInAnimator.isRunning()) {
            fragment.dismissTwitterBar();
        }

        // Manage scrolling loading
        int lastVisibleItemPosition = layoutManager.k1();
        int totalItemCount = layoutManager.T();
        boolean isLoading = fragment.getPresenter().isLoadingNotifications();

        // Loads only when no load is running and lastVisibleItemPosition is the last index,
        // including when dy is 0. With 10 items, position 9 loads, while position 5 with dy 8
        // falls through to the status update.
        if (!isLoading && lastVisibleItemPosition == totalItemCount - 1 && dy >= 0) {
            fragment.getPresenter().getNotifications();

        } else if (!isLoading && dy > 0 && lastVisibleItemPosition < --totalItemCount ||
                !isLoading && dy < 0) {
            fragment.getPresenter().setDisplayingCurrentStatus();
        }
    }
}
