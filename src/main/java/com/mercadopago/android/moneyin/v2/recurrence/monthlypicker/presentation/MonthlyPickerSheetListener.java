/*
 * On the l() callback of interface i, wraps the HoursAdapter's current selection and the key given
 * at construction in a SelectHourUiEvent and sends it through the activity's emitUiEvent. The
 * other three callbacks do nothing. Unlike HourSelectionSheetListener, it touches no views or view
 * model itself.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation;

import com.quanerex.android.andesui.bottomsheet.i;
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.SelectedHourDto;
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.adapter.HoursAdapter;

public final class MonthlyPickerSheetListener implements i {

    public final RecurrenceMonthlyPickerActivity activity;
    public final HoursAdapter adapter;
    public final String selectedKey;

    public MonthlyPickerSheetListener(RecurrenceMonthlyPickerActivity recurrenceMonthlyPickerActivity, HoursAdapter hoursAdapter, String str) {
        activity = recurrenceMonthlyPickerActivity;
        adapter = hoursAdapter;
        selectedKey = str;
    }

    @Override
    public final void Y2() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void l() {
        int DEFAULT_INDEX = RecurrenceMonthlyPickerActivity.DEFAULT_INDEX;
        RecurrenceMonthlyPickerActivity recurrenceMonthlyPickerActivity = activity;
        // Taken when l() fires rather than at construction, so the event carries the adapter's
        // latest choice.
        SelectedHourDto selectedHourDto = adapter.selectedHour;
        recurrenceMonthlyPickerActivity.emitUiEvent(new MonthlyPickerUiEvent.SelectHourUiEvent(selectedHourDto, selectedKey));
    }

    @Override
    public final void v() {
    }
}
