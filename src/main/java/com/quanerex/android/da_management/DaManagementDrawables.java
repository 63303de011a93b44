/*
 * Holds named int values as public static fields that are not final, listed alphabetically by
 * name, with values rising down the list but not evenly: the step from acc_data_faq_icon to the
 * first da_management field is large, and several values inside the da_management group are
 * skipped.
 */
package com.quanerex.android.da_management;

public final class DaManagementDrawables {
    public static int acc_data_certificate_open_icon = 2131230911;
    public static int acc_data_faq_icon = 2131230912;
    public static int da_management_arrow_forward_black = 2131231856;
    public static int da_management_background_rounded = 2131231857;
    public static int da_management_badge_highlight = 2131231858;
    public static int da_management_blue_chevron = 2131231859;
    /**
     * One value between blue_chevron and card_shadow has no field here; the same holds after
     * circle_background and after edit_clock, and a run of three values is skipped after
     * limits_help_icon.
     */
    public static int da_management_card_shadow = 2131231861;
    public static int da_management_chevron_right = 2131231862;
    public static int da_management_circle_background = 2131231863;
    public static int da_management_copy = 2131231865;
    public static int da_management_delete_icon = 2131231866;
    public static int da_management_divider_horizontal_margin = 2131231867;
    public static int da_management_divider_horizontal_no_margins = 2131231868;
    public static int da_management_edit_clock = 2131231869;
    public static int da_management_grid_divider_vertical = 2131231871;
    public static int da_management_help_icon = 2131231872;
    public static int da_management_limits_help_icon = 2131231873;
    public static int da_management_settings_icon = 2131231877;
    public static int da_management_share = 2131231878;
    public static int ic_baseline_arrow_back_24 = 2131232249;
    public static int ic_baseline_arrow_back_white_24 = 2131232250;
    public static int ic_info = 2131232316;
    public static int ic_warning = 2131232397;
    public static int share_icon = 2131233757;

    private DaManagementDrawables() {
    }
}
