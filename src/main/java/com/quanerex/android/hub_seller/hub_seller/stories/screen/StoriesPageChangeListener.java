/*
 * Forwards each ViewPager2 page selection to the stories activity's view model with the selected
 * position unchanged.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.screen;

import androidx.viewpager2.widget.ViewPager2;

public final class StoriesPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HubSellerStoriesActivity activity;

    public StoriesPageChangeListener(HubSellerStoriesActivity hubSellerStoriesActivity) {
        this.activity = hubSellerStoriesActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        // The position is the adapter index of the newly selected page.
        this.activity.getViewModel().onPageSelected(i);
    }
}
