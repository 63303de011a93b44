/*
 * Routes a click to one of three stories view model calls, next, previous or close, chosen by the
 * action number fixed at construction, so one listener class can serve several views.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.screen;

import android.view.View;

public final class StoriesNavigationClickListener implements View.OnClickListener {
    // Selects the navigation step: 0 next, 1 previous, otherwise close.
    public final int action;
    public final HubSellerStoriesActivity activity;

    public StoriesNavigationClickListener(HubSellerStoriesActivity hubSellerStoriesActivity, int i) {
        this.action = i;
        this.activity = hubSellerStoriesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.getViewModel().nextStory();
                return;
            case 1:
                this.activity.getViewModel().previousStory();
                return;
            // Any action other than 0 or 1, negative values included, calls close().
            default:
                this.activity.getViewModel().close();
                return;
        }
    }
}
