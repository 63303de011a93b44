package com.quanerex.android.portable_widget.widget;

/**
 * Dimension resource ids read by the portable widget views. Each field holds an R.dimen id, not a
 * size: resolve it through Resources before use.
 */
public final class PortableWidgetDimens {
    public static int andes_thumbnail_size_40 = R.dimen.andes_thumbnail_size_40;
    public static int andes_thumbnail_text_size_16 = R.dimen.andes_thumbnail_text_size_16;
    public static int andes_thumbnail_text_width_36 = R.dimen.andes_thumbnail_text_width_36;
    public static int ui_10m = R.dimen.ui_10m;
    public static int ui_1_5m = R.dimen.ui_1_5m;
    public static int ui_2_5m = R.dimen.ui_2_5m;
    public static int ui_3m = R.dimen.ui_3m;
    public static int ui_4m = R.dimen.ui_4m;
    public static int ui_5m = R.dimen.ui_5m;
    public static int ui_6m = R.dimen.ui_6m;
    public static int ui_7m = R.dimen.ui_7m;
    public static int ui_8m = R.dimen.ui_8m;
    public static int ui_9m = R.dimen.ui_9m;

    private PortableWidgetDimens() {
    }
}
