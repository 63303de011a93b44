/*
 * Click listener that sends one View click to a static handler on AndesDatePicker chosen by mode,
 * so one class serves several buttons: 0 goes to onPreviousClick, 1 to onNextClick, and any other
 * value to onSelectorClick.
 */
package com.quanerex.android.andesui.datepicker2;

import android.view.View;

public final class AndesDatePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final AndesDatePicker picker;

    public AndesDatePickerClickListener(AndesDatePicker andesDatePicker, int mode) {
        this.mode = mode;
        this.picker = andesDatePicker;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AndesDatePicker.onPreviousClick(this.picker);
                return;
            }
            case 1: {
                AndesDatePicker.onNextClick(this.picker);
                return;
            }
            default: {
                AndesDatePicker.onSelectorClick(this.picker);
                return;
            }
        }
    }
}
