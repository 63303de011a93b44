/*
 * Handles three kinds of click on the review and confirm screen, chosen by the int given at
 * construction. Action 0 goes back. Action 1 tracks a tap on the right navigation bar icon and
 * forwards it to the event handler. Any other value toggles the bottom sheet.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ReviewAndConfirmClickListener implements View.OnClickListener {
    public final int action;

    public final ReviewAndConfirmActivity activity;

    public ReviewAndConfirmClickListener(final ReviewAndConfirmActivity activity, final int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final ReviewAndConfirmActivity reviewAndConfirmActivity;
        // For example, action 2 falls to the default branch and toggles the sheet.
        switch (this.action) {
            default: {
                reviewAndConfirmActivity = this.activity;
                // If the activity holds no bottom sheet behavior, both null checks fail and the
                // click does nothing.
                final BottomSheetBehavior bottomSheetBehavior = reviewAndConfirmActivity.bottomSheetBehavior;
                // Toggle between expanded (3) and collapsed (4).
                if (bottomSheetBehavior != null && bottomSheetBehavior.y == 3) {
                    bottomSheetBehavior.F(4);
                } else if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.F(3);
                }
                return;
            }
            case 0: {
                reviewAndConfirmActivity = this.activity;
                ReviewAndConfirmActivity.Launcher launcher = ReviewAndConfirmActivity.launcher;
                // Uses the activity's normal back handling rather than finishing it directly.
                reviewAndConfirmActivity.onBackPressed();
                return;
            }
            case 1: {
                reviewAndConfirmActivity = this.activity;
                ReviewAndConfirmActivity.Launcher launcher = ReviewAndConfirmActivity.launcher;

                // The tap is tracked before the event handler acts on it.
                reviewAndConfirmActivity.getViewModel().onTrackRightNavBarIconTapped();

                // As the last case, this branch ends the switch without needing a return.
                reviewAndConfirmActivity.getEventHandler().onRightNavBarIconTapped();
            }
        }
    }
}
