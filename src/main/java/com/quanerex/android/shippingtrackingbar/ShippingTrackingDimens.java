package com.quanerex.android.shippingtrackingbar;

/**
 * Dimension resource ids the shipping tracking bar reads; values/public_qx_config_u9.xml pins them.
 */
public final class ShippingTrackingDimens {
    public static int ui_components_shippingtrackingbar_height = 2131171072;
    public static int ui_components_shippingtrackingbar_label_margin = 2131171073;
    public static int ui_components_shippingtrackingbar_nodeheight = 2131171074;

    private ShippingTrackingDimens() {
    }
}
