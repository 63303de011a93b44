/*
 * Holds the view ID that AmountPickerBinding.bind looks up.
 */
package com.quanerex.android.transferscheckout.amountpicker;

@SuppressWarnings("ALL")
public final class AmountPickerIds {

    private AmountPickerIds() {
    }

    public static int fgContainer = 2131433258;
}
