/*
 * Click listener for a CalendarActivity that picks one of two handlers by its construction index.
 * Index 0 calls A on the binding's bottomSheet and then passes a view track for the modal
 * information secondary-button path to trackEvent. Any other index forwards a back press to the
 * activity.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view;

import android.view.View;

import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory;

public final class CalendarModalClickListener implements View.OnClickListener {
    public final int index;
    public final CalendarActivity activity;

    public CalendarModalClickListener(CalendarActivity calendarActivity, int i) {
        this.index = i;
        this.activity = calendarActivity;
    }

    // Handles the click selected by the index given at construction.
    @Override
    public final void onClick(View view) {
        int i = this.index;
        CalendarActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = CalendarActivity.DEFAULT_FLAG;
                this$0.getBinding().bottomSheet.A();
                this$0.trackEvent(TrackFactory.createViewTrack("/transfer/calendar/modal_information/secondary_button", null));
                return;
            default:
                int i3 = CalendarActivity.DEFAULT_FLAG;
                // Going through the dispatcher lets any enabled registered back callbacks receive
                // the press.
                this$0.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
