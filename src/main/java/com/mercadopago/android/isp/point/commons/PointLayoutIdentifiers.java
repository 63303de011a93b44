/*
 * Collects int identifiers for layouts as public static fields, one per name. A private
 * constructor blocks instantiation, so the values are read only through the class.
 */
package com.mercadopago.android.isp.point.commons;

public final class PointLayoutIdentifiers {
    /**
     * The fields are not final, so any code can reassign them at run time, and every later reader
     * sees the new value.
     */
    public static int activity_congrats = 2131624011;
    public static int commons_activity_close_register = 2131625312;
    public static int commons_activity_enable_cash_management = 2131625313;
    public static int commons_activity_ftu_unverified_address = 2131625315;
    public static int commons_activity_open_pos = 2131625316;
    public static int commons_activity_optin_store = 2131625317;
    public static int commons_activity_pos_deposit_widthraw_cash = 2131625318;
    public static int commons_activity_register_detail = 2131625320;
    public static int commons_activity_register_list = 2131625321;
    public static int commons_activity_select_pos = 2131625322;
    /**
     * Values rise with the field order but are not contiguous: select_pos ends at 2131625322 and
     * close_register_layout starts at 2131625338, a gap of 16.
     */
    public static int commons_close_register_layout = 2131625338;
    public static int commons_item_view_register = 2131625348;
    public static int commons_item_view_register_header = 2131625349;
    public static int commons_point_activity_pos_cash_activities = 2131625351;
    public static int commons_point_pos_cash_operation_item = 2131625352;
    public static int commons_skeleton_close_register = 2131625356;

    private PointLayoutIdentifiers() {}
}
