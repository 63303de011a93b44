/*
 * ViewPager2 page callback that first moves the stepper to the selected story with goToStory. It
 * then stores the index on the screen view, tracks the current data if a listener is set, and
 * updates branding for the selected screen. Unlike StoriesPageChangeListener, it leaves the page
 * transformer alone and does not restart progress directly.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

import androidx.viewpager2.widget.ViewPager2;

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel;
import com.quanerex.android.mercadopago_login.login.tracking.TrackingListener;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class StoriesPageChangeTracker extends ViewPager2.OnPageChangeCallback {
    public final StoriesIntroScreenView view;

    public StoriesPageChangeTracker(StoriesIntroScreenView storiesIntroScreenView) {
        super();
        this.view = storiesIntroScreenView;
    }

    @Override
    public final void onPageSelected(int i) {
        StoriesIntroScreenView storiesIntroScreenView = this.view;
        // The stepper is moved first and follows the pager's index i directly, before any tracking
        // runs.
        storiesIntroScreenView.binding.stepperContainer.goToStory(i);
        storiesIntroScreenView.currentIndex = i;
        Map currentDataTracking = storiesIntroScreenView.getCurrentDataTracking();
        // A null listener skips tracking only; branding still updates below.
        Object trackingListener = storiesIntroScreenView.pendingState;
        if (trackingListener != null) {
            ((TrackingListener) trackingListener).track(currentDataTracking);
        }
        // An i outside screens gives null and leaves branding as it was.
        ScreenModel screenModel = (ScreenModel) CollectionsKt.getOrNull(storiesIntroScreenView.screens, i);
        if (screenModel != null) {
            StoriesIntroScreenView.updateBrand(storiesIntroScreenView, screenModel);
        }
    }
}
