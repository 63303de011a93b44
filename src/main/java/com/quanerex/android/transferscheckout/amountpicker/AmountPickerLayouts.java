/*
 * Holds the layout resource ID that AmountPickerBinding.inflate hands to the LayoutInflater.
 */
package com.quanerex.android.transferscheckout.amountpicker;

@SuppressWarnings("ALL")
public final class AmountPickerLayouts {

    private AmountPickerLayouts() {
    }

    public static int tc_amountpicker_activity_amount_picker_containe = 2131628985;
}
