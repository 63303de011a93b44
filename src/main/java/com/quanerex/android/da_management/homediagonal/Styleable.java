/*
 * Pairs attribute arrays with index constants, where each underscored name is a position in the
 * array it prefixes. For example, PixHomeTransferLinkableTitleView_text = 3 selects the fourth
 * entry, 2130971447.
 */
package com.quanerex.android.da_management.homediagonal;

public final class Styleable {
    /**
     * With no initializer this stays 0, the first slot of its array.
     */
    public static int PixHomeTransferIconTextView_image;
    public static int PixHomeTransferIconTextView_text = 1;
    public static int PixHomeTransferLinkableTitleView_andesTextViewStyle;
    public static int PixHomeTransferLinkableTitleView_image = 1;
    public static int PixHomeTransferLinkableTitleView_odr = 2;
    public static int PixHomeTransferLinkableTitleView_text = 3;
    public static int[] PixHomeTransferIconTextView = {2130970528, 2130971447};
    public static int[] PixHomeTransferLinkableTitleView = {2130969657, 2130970528, 2130970925, 2130971447};

    private Styleable() {
    }
}
