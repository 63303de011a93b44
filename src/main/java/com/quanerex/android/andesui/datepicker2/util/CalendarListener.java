/*
 * Callback notified with a Calendar when the calendar changes.
 */
package com.quanerex.android.andesui.datepicker2.util;

import java.util.Calendar;

public interface CalendarListener {
    public void onCalendarChanged(Calendar calendar);
}
