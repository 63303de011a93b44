/*
 * Click listener for the card review screen whose action depends on the mode fixed at
 * construction; it always works through the activity it was given.
 */
package com.quanerex.android.request.clean.presentation.review;

import android.view.View;

import com.quanerex.android.request.clean.domain.entities.Address;

// Mode 0 requests the card for the selected address; any other mode navigates back.
public final class CardReviewClickListener implements View.OnClickListener {
    public final int mode;
    public final CardReviewActivity activity;

    public CardReviewClickListener(CardReviewActivity cardReviewActivity, int mode) {
        this.mode = mode;
        this.activity = cardReviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardReviewActivity cardReviewActivity = this.activity;
        switch (this.mode) {
            case 0:
                int defaultIndex = CardReviewActivity.DEFAULT_INDEX;
                // The selection is read from the activity at click time, not at construction, so
                // whatever address is selected when the user taps is the one used.
                Address address = cardReviewActivity.selectedAddress;
                // With no address selected, the click is ignored: no event is sent and nothing is
                // shown.
                if (address != null) {
                    ((CardReviewViewModel) cardReviewActivity.viewModel.getValue()).sendEvent(new ReviewAction.RequestCardAction(address.getId(), address.getWarningAddress()));
                    return;
                }
                return;
            default:
                int index = CardReviewActivity.DEFAULT_INDEX;
                // Any mode other than 0 delegates to the activity's back handling.
                cardReviewActivity.onBackPressed();
                return;
        }
    }
}
