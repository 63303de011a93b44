/*
 * Pairs an id array with index fields that locate each entry in it. For example,
 * softposChooserView[softposChooserView_columns] reads index 3, which is 2130970129.
 */
package com.mercadopago.android.isp.point.softpos;

/**
 * Styleables of the application
 */
public final class StyleableResourceIds {

    private StyleableResourceIds() {
    }

    public static int[] softposChooserView = {2130970066, 2130970067, 2130970068, 2130970129, 2130970477, 2130970561,
            2130971141};

    /**
     * Has no initializer, so Java sets it to 0, the first array slot.
     */
    public static int softposChooserView_chooserHeight;
    public static int softposChooserView_chooserImgBottomMargin = 1;
    public static int softposChooserView_chooserTextAppearance = 2;
    public static int softposChooserView_columns = 3;
    public static int softposChooserView_gridSpacing = 4;
    public static int softposChooserView_isExpress = 5;
    public static int softposChooserView_resize = 6;
}
