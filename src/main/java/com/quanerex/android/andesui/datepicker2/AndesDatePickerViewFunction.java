/*
 * Function that takes the clicked View and passes it with the picker to onPrimaryButtonClick when
 * mode is 0, or to onSecondaryButtonClick for any other mode, returning that handler's result. The
 * argument is cast to View, so any other type throws ClassCastException.
 */
package com.quanerex.android.andesui.datepicker2;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AndesDatePickerViewFunction implements Function1 {
    public final int mode;
    public final AndesDatePicker picker;

    public AndesDatePickerViewFunction(AndesDatePicker andesDatePicker, int mode) {
        this.mode = mode;
        this.picker = andesDatePicker;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                return AndesDatePicker.onPrimaryButtonClick(this.picker, (View) object);
            }
            default: {
                return AndesDatePicker.onSecondaryButtonClick(this.picker, (View) object);
            }
        }
    }
}
