/*
 * Handles the two buttons of the review-and-confirm screen, chosen by the kind passed at
 * construction. Kind 0 sends an edit tracking event and closes the activity. Any other kind, when
 * the activity has a reference id, sends a continue event carrying the amount and asks the view
 * model to start a transaction. Each branch reads the tracker, reference id, amount and place id
 * from the shared activity at click time, not at construction.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc;

import android.view.View;

import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs;
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs;
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType;
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RycClickListener implements View.OnClickListener {
    public final int kind;
    public final ReviewAndConfirmActivity activity;

    public RycClickListener(ReviewAndConfirmActivity reviewAndConfirmActivity, int i) {
        this.kind = i;
        this.activity = reviewAndConfirmActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReviewAndConfirmActivity reviewAndConfirmActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Tracking is skipped when the activity's tracker is null, but finish() still
                // runs, so this button closes the screen either way.
                TrackAttrs trackAttrs = new TrackAttrs(TrackType.EVENT, new MelidataAttrs("/meliplaces/cash_in/seller/review_and_confirm/edit", null), null);
                TrackSender trackSender = reviewAndConfirmActivity.tracker;
                if (trackSender != null) {
                    trackSender.sendTrack(trackAttrs);
                }
                reviewAndConfirmActivity.finish();
                return;
            default:
                ReviewAndConfirmActivity.Companion companion = ReviewAndConfirmActivity.Companion;
                String referenceId = reviewAndConfirmActivity.referenceId;
                // Without a reference id the click does nothing: no event is sent and no
                // transaction starts.
                if (referenceId != null) {
                    // The amount is stored as its String.valueOf text under the key amount.
                    HashMap data = MapsKt.hashMapOf(TuplesKt.to("amount", String.valueOf(reviewAndConfirmActivity.getAmount())));
                    TrackAttrs trackAttrs2 = new TrackAttrs(TrackType.EVENT, new MelidataAttrs("/meliplaces/cash_in/seller/review_and_confirm/continue", data), null);
                    TrackSender trackSender2 = reviewAndConfirmActivity.tracker;
                    if (trackSender2 != null) {
                        trackSender2.sendTrack(trackAttrs2);
                    }
                    // The trace id comes straight from the intent extra and may be null here,
                    // unlike the createCashin path in RycFunction0, which requires it.
                    reviewAndConfirmActivity.getViewModel().initTransaction(referenceId, reviewAndConfirmActivity.getAmount(), reviewAndConfirmActivity.getIntent().getStringExtra("trace_id"), reviewAndConfirmActivity.getPlaceId());
                    return;
                }
                return;
        }
    }
}
