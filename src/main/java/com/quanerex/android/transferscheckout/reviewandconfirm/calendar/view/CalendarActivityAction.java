/*
 * Packs four no-argument actions on one CalendarActivity into a single Function0, choosing among
 * them by the index fixed at construction. Indexes 0 and 1 inflate a layout against the activity's
 * content group and return the resulting view binding. Index 2 runs the activity's query-parameter
 * handling, and any other index asks the activity's view model to initialize the calendar. The
 * side-effect branches return Unit.INSTANCE because Function0.invoke must return an Object.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.ActivityCalendarBinding;
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.LastDayRecurrentScheduledBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalendarActivityAction implements Function0 {
    public final int index;
    public final CalendarActivity activity;

    public CalendarActivityAction(CalendarActivity this_contentLayout, int i) {
        this.index = i;
        this.activity = this_contentLayout;
    }

    // Runs the action selected by the index given at construction.
    @Override
    public final Object invoke() {
        int i = this.index;
        CalendarActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = CalendarActivity.DEFAULT_FLAG;
                LayoutInflater layoutInflater = this$0.getLayoutInflater();
                ViewGroup contentGroup = this$0.getContentGroup();
                // Passing contentGroup with attachToRoot false lets the inflater take layout
                // parameters from that parent while leaving the view unattached, so the caller
                // must add the binding's root itself.
                View inflate = layoutInflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_activity_calendar, contentGroup, false);
                return ActivityCalendarBinding.bind(inflate);
            case 1:
                int i3 = CalendarActivity.DEFAULT_FLAG;
                LayoutInflater layoutInflater2 = this$0.getLayoutInflater();
                ViewGroup contentGroup2 = this$0.getContentGroup();
                View inflate2 = layoutInflater2.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_last_day_recurrent_scheduled, contentGroup2, false);
                return LastDayRecurrentScheduledBinding.bind(inflate2);
            case 2:
                int i4 = CalendarActivity.DEFAULT_FLAG;
                this$0.handleQueryParams();
                return Unit.INSTANCE;
            // Every index other than 0, 1 and 2, for example 3 or -1, lands here.
            default:
                int i5 = CalendarActivity.DEFAULT_FLAG;
                this$0.getViewModel().initCalendar();
                return Unit.INSTANCE;
        }
    }
}
