/*
 * Styles the day cells of a times-square CalendarPickerView. Every cell gets the calendar text
 * appearance, and cells in the middle of a selected range get black text. Other cells may be
 * recolored depending on a() and their selection state. addDecorator appends an instance to the
 * picker's existing decorators.
 */
package com.quanerex.android.mldashboard.presentation.common.calendar;

import android.widget.TextView;

import com.quanerex.android.mldashboard.MldashboardResources;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.RangeState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomCalendarCellDecorator implements CalendarCellDecorator {

    public static void addDecorator(final CalendarPickerView calendarPickerView) {
        // Existing decorators are kept, and a new list is started when the picker has none.
        // Calling this twice registers two instances, and both run on every cell.
        List<CalendarCellDecorator> decorators = calendarPickerView.getDecorators();
        if (decorators == null) {
            decorators = new ArrayList<>();
        }
        decorators.add(new CustomCalendarCellDecorator());
        calendarPickerView.setDecorators(decorators);
    }

    @Override
    public void decorate(CalendarCellView calendarCellView, Date date) {
        RangeState rangeState = calendarCellView.getRangeState();
        TextView textView = calendarCellView.getDayOfMonthTextView();

        int textSize = MldashboardResources.StyleRes.mldashboard_calendar_text_size;
        // The text appearance is applied before any color is set, so the color chosen below is not
        // replaced by the style.
        textView.setTextAppearance(calendarCellView.getContext(), textSize);

        if (rangeState == RangeState.MIDDLE) {
            textView.setTextColor(calendarCellView.getResources().getColor(MldashboardResources.ColorResources.ui_meli_black));
        } else {
            handleNoneStateCell(calendarCellView, textView);
        }
    }

    private void handleNoneStateCell(CalendarCellView calendarCellView, TextView textView) {
        // The color changes only when a() returns true: selected cells turn white and others take
        // the accent color. Otherwise the color left by the text appearance stays.
        final boolean highlighted = calendarCellView.a();
        final boolean selected = calendarCellView.isSelected();
        if (highlighted) {
            if (selected) {
                changeTextColor(textView, MldashboardResources.ColorResources.white);
            } else {
                changeTextColor(textView, MldashboardResources.ColorResources.mldashboard_colorAccent);
            }
        }
    }

    private void changeTextColor(TextView dayOfMonthTextView, int colorId) {
        dayOfMonthTextView.setTextColor(dayOfMonthTextView.getResources().getColor(colorId));
    }
}
