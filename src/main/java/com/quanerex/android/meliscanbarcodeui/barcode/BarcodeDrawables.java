/*
 * Exposes two integer identifiers as public static fields. They are not final, so they are read at
 * use time and can be reassigned.
 */
package com.quanerex.android.meliscanbarcodeui.barcode;

public final class BarcodeDrawables {
    public static int barcode_050m = 2131166645;
    public static int barcode_2m = 2131166646;

    private BarcodeDrawables() {
    }
}
