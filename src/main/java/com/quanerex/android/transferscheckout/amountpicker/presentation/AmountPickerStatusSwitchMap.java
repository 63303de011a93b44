/*
 * At class load, fills a table indexed by AmountPickerEvent.Status ordinal that a switch reads in
 * place of the ordinals themselves: LOADING maps to 1, SUCCESS to 2, REDIRECT to 3, and any other
 * constant to 0.
 */
package com.quanerex.android.transferscheckout.amountpicker.presentation;

import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerEvent;

/** Maps AmountPickerEvent.Status ordinals to switch case indices. */
public abstract class AmountPickerStatusSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transferscheckout$amountpicker$data$model$AmountPickerEvent$Status;

    static {
        int[] ordinals = new int[AmountPickerEvent.Status.values().length];
        // Each entry sits in its own try, so if one constant is absent from the enum at run time
        // its NoSuchFieldError is dropped. That entry stays 0 and the remaining entries are still
        // filled.
        try {
            ordinals[AmountPickerEvent.Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AmountPickerEvent.Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AmountPickerEvent.Status.REDIRECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$transferscheckout$amountpicker$data$model$AmountPickerEvent$Status = ordinals;
    }
}
