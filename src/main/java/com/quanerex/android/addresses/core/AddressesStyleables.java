/*
 * Pairs two attribute arrays with index fields that point into them. An index field without an
 * initializer holds 0.
 */
package com.quanerex.android.addresses.core;

public final class AddressesStyleables {
    public static int[] AddressesListView = {2130968754, 2130968755};
    /**
     * Index 1 selects 2130968755, the second entry of AddressesListView. addressesList_app has no
     * initializer, so it is 0 and selects 2130968754.
     */
    public static int AddressesListView_addressesList_countryId = 1;
    public static int AddressesListView_addressesList_app;
    /**
     * With caretGravity at 0, the six tooltip indices cover 0 to 5 once each, so caretPosition 1
     * selects 2130968757.
     */
    public static int AddressesTooltipView_addressesTooltip_caretPosition = 1;
    public static int AddressesTooltipView_addressesTooltip_caretGravity;
    public static int AddressesTooltipView_addressesTooltip_text = 3;
    public static int AddressesTooltipView_addressesTooltip_title = 5;
    public static int[] AddressesTooltipView = {2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761};
    public static int AddressesTooltipView_addressesTooltip_textGravity = 4;
    public static int AddressesTooltipView_addressesTooltip_isClosable = 2;

    private AddressesStyleables() {
    }
}
