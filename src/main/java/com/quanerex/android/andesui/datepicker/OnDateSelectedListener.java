/*
 * Callback that receives the selected date as a Calendar.
 */
package com.quanerex.android.andesui.datepicker;

import java.util.Calendar;

public interface OnDateSelectedListener {
    void onDateSelected(Calendar selectedDate);

}
