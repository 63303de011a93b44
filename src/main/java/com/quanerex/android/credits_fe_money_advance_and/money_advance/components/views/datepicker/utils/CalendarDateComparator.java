package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils;

import java.util.Calendar;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Compares calendars by date only: year, month and day of month packed into one number.
public final class CalendarDateComparator implements Comparator<Calendar> {
    @Override
    public final int compare(Calendar calendar, Calendar calendar2) {
        // Month runs 0 to 11 and day is at most 31, so month*100+day stays under 10000. For
        // example, month 11 and day 31 give 1131, so the year always dominates. Time fields are
        // ignored.
        return ComparisonsKt.compareValues(Integer.valueOf((calendar.get(1) * 10000) + (calendar.get(2) * 100) + calendar.get(5)), Integer.valueOf(calendar2.get(1) * 10000 + calendar2.get(2) * 100 + calendar2.get(5)));
    }
}
