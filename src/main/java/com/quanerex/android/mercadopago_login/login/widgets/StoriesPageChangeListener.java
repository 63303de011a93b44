/*
 * ViewPager2 page callback. On each page selection it clears the pager's page transformer, stores
 * the new index on the screen view, and sends that view's tracking data to its listener. It then
 * restarts progress on the stepper's current story and updates branding for the selected screen.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

import androidx.viewpager2.widget.ViewPager2;

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel;
import com.quanerex.android.mercadopago_login.login.tracking.TrackingListener;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class StoriesPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final StoriesIntroScreenView view;

    public StoriesPageChangeListener(StoriesIntroScreenView storiesIntroScreenView) {
        super();
        this.view = storiesIntroScreenView;
    }

    @Override
    public final void onPageSelected(int i) {
        StoriesIntroScreenView storiesIntroScreenView = this.view;
        // After this, page changes run with no transformer unless one is set again.
        storiesIntroScreenView.binding.viewPager.setPageTransformer(null);
        storiesIntroScreenView.currentIndex = i;
        Map currentDataTracking = storiesIntroScreenView.getCurrentDataTracking();
        // The tracking listener is stored as an Object and cast here. When it is null, only
        // tracking is skipped and the steps below still run.
        Object trackingListener = storiesIntroScreenView.pendingState;
        if (trackingListener != null) {
            ((TrackingListener) trackingListener).track(currentDataTracking);
        }
        // Restart the progress of the story the stepper currently points to
        StepperContainerView stepperContainerView = storiesIntroScreenView.binding.stepperContainer;
        // Uses the stepper's own currentIndex, not the new page i, and checks its bounds; with 3
        // stories, an index of 3 or -1 starts nothing.
        int size = stepperContainerView.stories.size();
        int i2 = stepperContainerView.currentIndex;
        if (i2 >= 0 && i2 < size) {
            ((StoryProgressItem) stepperContainerView.stories.get(i2)).startProgress();
        }
        // getOrNull yields null for an index outside screens, so branding stays unchanged for a
        // page with no model.
        ScreenModel screenModel = (ScreenModel) CollectionsKt.getOrNull(storiesIntroScreenView.screens, i);
        if (screenModel != null) {
            StoriesIntroScreenView.updateBrand(storiesIntroScreenView, screenModel);
        }
    }
}
