/*
 * Turns a button click into a UI event sent through the activity's emitUiEvent, with the mode
 * given at construction picking the event. Mode 0 sends CancelUiEvent, mode 1 sends BackUiEvent,
 * and any other value sends ConfirmUiEvent.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation;

import android.view.View;

public final class MonthlyPickerOptionClickListener implements View.OnClickListener {

    // Selects which UI event onClick emits.
    public final int mode;
    public final RecurrenceMonthlyPickerActivity activity;

    public MonthlyPickerOptionClickListener(RecurrenceMonthlyPickerActivity recurrenceMonthlyPickerActivity, int i2) {
        mode = i2;
        activity = recurrenceMonthlyPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        RecurrenceMonthlyPickerActivity activity = this.activity;
        switch (mode) {
        case 0: {
            int DEFAULT_INDEX = RecurrenceMonthlyPickerActivity.DEFAULT_INDEX;
            activity.emitUiEvent(MonthlyPickerUiEvent.CancelUiEvent.INSTANCE);
            return;
        }
        case 1: {
            int DEFAULT_INDEX = RecurrenceMonthlyPickerActivity.DEFAULT_INDEX;
            activity.emitUiEvent(MonthlyPickerUiEvent.BackUiEvent.INSTANCE);
            return;
        }
        // Catches every mode other than 0 and 1, so a value such as 2 or -1 confirms instead of
        // failing.
        default: {
            int DEFAULT_INDEX = RecurrenceMonthlyPickerActivity.DEFAULT_INDEX;
            activity.emitUiEvent(MonthlyPickerUiEvent.ConfirmUiEvent.INSTANCE);
            return;
        }
        }
    }
}
