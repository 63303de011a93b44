/*
 * Handles clicks on a terms-and-conditions view by first recording the terms' tracking model
 * through ReviewTracker, when one is present, and then opening the terms' deeplink from the card
 * review activity.
 */
package com.quanerex.android.request.clean.presentation.review;

import android.view.View;

import com.quanerex.android.acquisition.commons.util.ActivityUtilsKt;
import com.quanerex.android.acquisition.commons.core.dto.TrackModel;
import com.quanerex.android.request.clean.domain.entities.TermsAndConditions;

public final class TermsClickListener implements View.OnClickListener {
    public final CardReviewActivity activity;
    public final TermsAndConditions terms;

    public TermsClickListener(TermsAndConditions termsAndConditions, CardReviewActivity cardReviewActivity) {
        this.terms = termsAndConditions;
        this.activity = cardReviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultIndex = CardReviewActivity.DEFAULT_INDEX;
        TermsAndConditions termsAndConditions = this.terms;
        TrackModel track = termsAndConditions.getTrack();
        CardReviewActivity cardReviewActivity = this.activity;
        if (track != null) {
            // Calling getClass on the tracker throws NullPointerException if the activity returns
            // no tracker, even though trackEvent is called statically.
            cardReviewActivity.getReviewTracker().getClass();
            ReviewTracker.trackEvent(cardReviewActivity, track);
        }
        String deeplink = termsAndConditions.getDeeplink();
        // Opening the deeplink does not depend on tracking, and a click does nothing when the
        // terms have neither a track nor a deeplink.
        if (deeplink != null) {
            ActivityUtilsKt.startDeeplink(cardReviewActivity, deeplink, null);
        }
    }
}
