/*
 * Holds named int fields, one per name, not final, so each is read at run time and can be
 * reassigned rather than being inlined as a constant. Three groups of sslhandshake error names
 * share the title, description and action text suffixes and differ only by an mla, mlb or
 * unprefixed form.
 */
package com.quanerex.android.da_management;

public final class StringIds {
    public static int da_management_description_home_pix = 2131954319;
    public static int da_management_home_pix_grid_item_title = 2131954320;
    public static int da_management_home_pix_title = 2131954321;
    /**
     * 2131954322 lies between the previous field and this one and belongs to no field here.
     */
    public static int da_management_limits_detail_dialog_status = 2131954323;
    public static int da_management_limits_detail_title = 2131954324;
    public static int da_management_limits_edit_item_header_text = 2131954325;
    public static int da_management_limits_edit_item_max_value = 2131954326;
    public static int da_management_limits_edit_item_min_value = 2131954327;
    public static int da_management_limits_edit_item_old_value = 2131954328;
    public static int da_management_limits_edit_item_value = 2131954329;
    public static int da_management_limits_edit_status_badge = 2131954330;
    public static int da_management_limits_footer_description = 2131954331;
    public static int da_management_limits_home_description = 2131954332;
    public static int da_management_limits_home_title = 2131954333;
    public static int da_management_limits_item_action_text = 2131954334;
    public static int da_management_limits_item_detail_subtitle = 2131954335;
    public static int da_management_limits_item_detail_title = 2131954336;
    public static int da_management_limits_item_title = 2131954337;
    public static int da_management_limits_period_item_detail_text = 2131954338;
    public static int da_management_limits_period_item_title = 2131954339;
    public static int da_management_limits_periods_title = 2131954340;
    public static int da_management_mla_sslhandshake_error_action_text = 2131954341;
    public static int da_management_mla_sslhandshake_error_description = 2131954342;
    public static int da_management_mla_sslhandshake_error_title = 2131954343;
    public static int da_management_mlb_sslhandshake_error_action_text = 2131954344;
    public static int da_management_mlb_sslhandshake_error_title = 2131954346;
    public static int da_management_sslhandshake_error_action_text = 2131954347;
    public static int da_management_sslhandshake_error_description = 2131954348;
    public static int da_management_sslhandshake_error_title = 2131954349;
    /**
     * Declared last though its value 2131954345 falls between
     * da_management_mlb_sslhandshake_error_action_text at 2131954344 and its title at 2131954346;
     * declaration order does not match value order.
     */
    public static int da_management_mlb_sslhandshake_error_description = 2131954345;

    /**
     * The sole constructor is private, so the class is never instantiated outside itself.
     */
    private StringIds() {
    }
}
