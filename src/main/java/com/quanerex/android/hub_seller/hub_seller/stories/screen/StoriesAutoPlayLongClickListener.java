/*
 * Turns a long press on a view into a request to the stories activity's view model to stop auto
 * play, and reports the press as handled.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.screen;

import android.view.View;

public final class StoriesAutoPlayLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final HubSellerStoriesActivity activity;

    public StoriesAutoPlayLongClickListener(HubSellerStoriesActivity hubSellerStoriesActivity, int i) {
        this.action = i;
        this.activity = hubSellerStoriesActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Returning true marks the long press as consumed; both branches do the same for any
        // action value.
        switch (this.action) {
            case 0:
                this.activity.getViewModel().disableAutoPlay();
                return true;
            default:
                this.activity.getViewModel().disableAutoPlay();
                return true;
        }
    }
}
