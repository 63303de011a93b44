/*
 * Holds integer view identifiers for the container, scanner view, title and torch button views, as
 * static non-final fields.
 */
package com.quanerex.android.reseller;

public final class ResellerViewIds {
    public static int container = 2131431298;
    public static int mlScannerView = 2131436245;
    public static int title = 2131440766;
    public static int torchButton = 2131440929;

    private ResellerViewIds() {
    }

}
