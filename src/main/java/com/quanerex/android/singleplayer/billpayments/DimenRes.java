package com.quanerex.android.singleplayer.billpayments;

/**
 * Dimension resource ids copied from R into mutable static fields.
 */
public final class DimenRes {
    public static int andes_snackbar_radius = R.dimen.andes_snackbar_radius;
    public static int ui_025m = R.dimen.ui_025m;
    public static int ui_050m = R.dimen.ui_050m;
    public static int ui_075m = R.dimen.ui_075m;
    public static int ui_10m = R.dimen.ui_10m;
    public static int ui_1_25m = R.dimen.ui_1_25m;
    public static int ui_1_5m = R.dimen.ui_1_5m;
    public static int ui_1m = R.dimen.ui_1m;
    public static int ui_2_5m = R.dimen.ui_2_5m;
    public static int ui_2m = R.dimen.ui_2m;
    public static int ui_3m = R.dimen.ui_3m;
    public static int ui_6m = R.dimen.ui_6m;
    public static int ui_fontsize_xxsmall = R.dimen.ui_fontsize_xxsmall;

    private DimenRes() {
    }
}
