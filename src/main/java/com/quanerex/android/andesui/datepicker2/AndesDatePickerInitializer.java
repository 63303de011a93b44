/*
 * Zero-argument function whose result depends on mode. Mode 0 builds the picker's content view and
 * returns its MonthSelectorBinding; any other mode returns whatever
 * AndesDatePicker.createLazyComponent gives for the picker.
 */
package com.quanerex.android.andesui.datepicker2;

import android.view.LayoutInflater;
import android.view.View;

import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.databinding.MonthSelectorBinding;

import kotlin.jvm.functions.Function0;

public final class AndesDatePickerInitializer implements Function0 {
    public final int mode;
    public final AndesDatePicker picker;

    public AndesDatePickerInitializer(AndesDatePicker andesDatePicker, int mode) {
        this.mode = mode;
        this.picker = andesDatePicker;
    }

    @Override
    public final Object invoke() {
        AndesDatePicker picker = this.picker;
        switch (this.mode) {
            case 0: {
                AndesDatePicker.Companion companion = AndesDatePicker.Companion;
                // Inflates the date picker layout into the picker itself and binds it
                View view = LayoutInflater.from(picker.getContext())
                        .inflate(LayoutResourceIds.andes_layout_datepicker2, picker, false);
                // The view was inflated with the picker as parent but not attached, so it takes
                // layout params from the picker; addView then attaches it. Each call in mode 0
                // inflates and adds another copy.
                picker.addView(view);
                return MonthSelectorBinding.bind(view);
            }
            default: {
                return AndesDatePicker.createLazyComponent(picker);
            }
        }
    }
}
