/*
 * Reacts to the l() callback of interface i by taking the hour currently selected in the
 * HoursAdapter. It shows that hour's title in the fragment's hourText view, stores it in the view
 * model as a Hours value, and notifies the fragment with the key given at construction. The other
 * three callbacks do nothing.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui;

import com.quanerex.android.andesui.bottomsheet.i;
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours;
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.SelectedHourDto;
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.adapter.HoursAdapter;

public final class HourSelectionSheetListener implements i {

    public final RecurrenceFullPickerDebinFragment fragment;
    public final HoursAdapter adapter;
    public final String selectedKey;

    public HourSelectionSheetListener(RecurrenceFullPickerDebinFragment recurrenceFullPickerDebinFragment, HoursAdapter hoursAdapter, String str) {
        fragment = recurrenceFullPickerDebinFragment;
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
        RecurrenceFullPickerDebinFragment recurrenceFullPickerDebinFragment = fragment;
        // Read when l() fires, not at construction, so it reflects the adapter's latest selection;
        // nothing checks it for null before use.
        SelectedHourDto selectedHourDto = adapter.selectedHour;
        recurrenceFullPickerDebinFragment.getBinding().hourText.setText(selectedHourDto.getTitle());
        recurrenceFullPickerDebinFragment.getViewModel().setSelectedHour(new Hours(
                selectedHourDto.getTitle(),
                selectedHourDto.getValue(),
                selectedHourDto.getContentDescription(),
                selectedHourDto.isDefault()
        ));
        // Runs only after the text and the view model already hold the new hour.
        recurrenceFullPickerDebinFragment.onHourSelected(
                selectedKey,
                selectedHourDto.getContentDescription()
        );
    }

    @Override
    public final void v() {
    }
}
