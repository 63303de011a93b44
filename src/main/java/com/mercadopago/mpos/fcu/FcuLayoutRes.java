/*
 * Holds layout resource IDs as integer literals in public, non-final static fields, with no
 * reference to R. Nothing ties a value to the layout its name suggests, so each value is right
 * only while it equals the ID the resource build gives that layout. The private constructor keeps
 * the class a static holder.
 */
package com.mercadopago.mpos.fcu;

public final class FcuLayoutRes {

    /**
     * Names are in case-sensitive ASCII order and the values rise with them. The two activity_
     * entries come first, with the lowest values, followed by the mpos_fcu_ entries.
     */
    public static int activity_congrats_sell_qr = 2131624014;

    public static int activity_ftu_unverified_address = 2131624048;

    /**
     * From here the values go up by exactly one per entry, from 2131627520 for
     * mpos_fcu_activity_base_pairing to 2131627568 for mpos_fcu_view_setting_switch, 49 entries in
     * all. A name inserted inside this run has no unused number between its neighbours.
     */
    public static int mpos_fcu_activity_base_pairing = 2131627520;

    public static int mpos_fcu_activity_cash_payment_service = 2131627521;

    public static int mpos_fcu_activity_congrats = 2131627522;

    public static int mpos_fcu_activity_connect_device = 2131627523;

    public static int mpos_fcu_activity_connecting_device = 2131627524;

    public static int mpos_fcu_activity_device_ota_update = 2131627525;

    public static int mpos_fcu_activity_device_ota_update_error = 2131627526;

    public static int mpos_fcu_activity_device_ota_update_ftu = 2131627527;

    public static int mpos_fcu_activity_device_ota_update_result = 2131627528;

    public static int mpos_fcu_activity_device_selection = 2131627529;

    public static int mpos_fcu_activity_ftu_point = 2131627530;

    public static int mpos_fcu_activity_ftu_tips = 2131627531;

    public static int mpos_fcu_activity_help_connect_point = 2131627532;

    public static int mpos_fcu_activity_host_ttp = 2131627533;

    public static int mpos_fcu_activity_ideal_ftu_pairing = 2131627534;

    public static int mpos_fcu_activity_ideal_paired_devices_settings = 2131627535;

    /**
     * ideal_paired_devices_settings sorts before ideal_pairing_ftu_point because e comes before i
     * at the first character where they differ, and its value is one lower.
     */
    public static int mpos_fcu_activity_ideal_pairing_ftu_point = 2131627536;

    public static int mpos_fcu_activity_otaupdate_blocking_shield = 2131627537;

    public static int mpos_fcu_activity_otaupdate_ftu = 2131627538;

    public static int mpos_fcu_activity_pos_deposit_widthraw_cash = 2131627539;

    public static int mpos_fcu_activity_register_detail = 2131627540;

    public static int mpos_fcu_activity_register_list = 2131627541;

    public static int mpos_fcu_activity_saved_readers_settings = 2131627542;

    public static int mpos_fcu_activity_select_pos = 2131627543;

    public static int mpos_fcu_activity_settings_point = 2131627544;

    public static int mpos_fcu_activity_splash_congrats = 2131627545;

    public static int mpos_fcu_activity_tables_update = 2131627546;

    public static int mpos_fcu_activity_tips = 2131627547;

    public static int mpos_fcu_carousel_skeleton = 2131627548;

    public static int mpos_fcu_custom_alert_dialog_device_picker = 2131627549;

    public static int mpos_fcu_ideal_activity_read_card = 2131627550;

    public static int mpos_fcu_item_paired_device = 2131627551;

    public static int mpos_fcu_item_view_register = 2131627552;

    public static int mpos_fcu_item_view_register_header = 2131627553;

    public static int mpos_fcu_point_activity_open_pos = 2131627554;

    public static int mpos_fcu_point_activity_pos_cash_activities = 2131627555;

    public static int mpos_fcu_point_pos_cash_operation_item = 2131627556;

    public static int mpos_fcu_simple_list_item = 2131627557;

    public static int mpos_fcu_skeleton_card_read = 2131627558;

    public static int mpos_fcu_skeleton_card_read_device = 2131627559;

    public static int mpos_fcu_skeleton_poin_way = 2131627560;

    public static int mpos_fcu_skeleton_product_card = 2131627561;

    public static int mpos_fcu_view_request_service = 2131627562;

    public static int mpos_fcu_view_setting_custom = 2131627563;

    public static int mpos_fcu_view_setting_default = 2131627564;

    public static int mpos_fcu_view_setting_header = 2131627565;

    public static int mpos_fcu_view_setting_info = 2131627566;

    public static int mpos_fcu_view_setting_logout = 2131627567;

    public static int mpos_fcu_view_setting_switch = 2131627568;

    /**
     * Private constructor: the class is never instantiated.
     */
    private FcuLayoutRes() {
    }
}
