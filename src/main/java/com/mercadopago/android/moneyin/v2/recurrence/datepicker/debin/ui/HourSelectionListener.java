/*
 * Bottom sheet listener for choosing an hour. Only l() does any work, and the other three
 * callbacks are empty. When l() runs, it reads the hour currently selected in the HoursAdapter and
 * applies it in three places: the fragment's hour text field, the view model as a new Hours, and
 * the accessibility text, which also uses the day passed in at construction.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui;

import com.quanerex.android.andesui.bottomsheet.i;
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours;
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.SelectedHourDto;
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.adapter.HoursAdapter;

public final class HourSelectionListener implements i {
    public final HoursAdapter adapter;
    public final RecurrenceDatePickerDebinFragment fragment;
    public final String selectedDay;

    /**
     * selectedDay is used only by the accessibility update in l(), and the adapter is used only as
     * the source of the selected hour.
     */
    public HourSelectionListener(RecurrenceDatePickerDebinFragment recurrenceDatePickerDebinFragment, HoursAdapter hoursAdapter, String str) {
        this.fragment = recurrenceDatePickerDebinFragment;
        this.adapter = hoursAdapter;
        this.selectedDay = str;
    }

    @Override // com.quanerex.android.andesui.bottomsheet.i
    public final void Y2() {
    }

    @Override // com.quanerex.android.andesui.bottomsheet.i
    public final void h() {
    }

    // Applies the hour picked in the adapter to the text field, the view model and the accessibility text.
    @Override // com.quanerex.android.andesui.bottomsheet.i
    public final void l() {
        int i = RecurrenceDatePickerDebinFragment.ZERO_VALUE;
        RecurrenceDatePickerDebinFragment recurrenceDatePickerDebinFragment = this.fragment;
        recurrenceDatePickerDebinFragment.getClass();
        HoursAdapter hoursAdapter = this.adapter;
        // selectedHour is read when l() runs, not when the listener is built, so it gives the
        // adapter's latest choice; if it is null, the getTitle call below throws
        // NullPointerException.
        SelectedHourDto selectedHour = hoursAdapter.selectedHour;
        recurrenceDatePickerDebinFragment.getBinding().hourField.setText(selectedHour.getTitle());
        // The Hours is built field by field from the DTO, so the view model receives its own Hours
        // rather than the adapter's SelectedHourDto.
        recurrenceDatePickerDebinFragment.getViewModel().setSelectedHour(new Hours(
                selectedHour.getTitle(),
                selectedHour.getValue(),
                selectedHour.getContentDescription(),
                selectedHour.isDefault()));
        // The same content description passed to the view model also feeds the accessibility
        // update, so the two stay consistent.
        String contentDescription = selectedHour.getContentDescription();
        recurrenceDatePickerDebinFragment.updateAccessibility(this.selectedDay, contentDescription);
    }

    @Override // com.quanerex.android.andesui.bottomsheet.i
    public final void v() {
    }
}
