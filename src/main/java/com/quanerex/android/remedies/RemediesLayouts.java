/*
 * Holds layout resource ids as public static ints prefixed iv_. The values rise by one down the
 * alphabetical list, from 2131626878 to 2131626898 across 21 fields.
 */
package com.quanerex.android.remedies;

public final class RemediesLayouts {
    public static int iv_action_button_view_secondary = 2131626878;
    public static int iv_activity_buttons = 2131626879;
    public static int iv_activity_check_step = 2131626880;
    public static int iv_activity_congrats = 2131626881;
    public static int iv_activity_congrats_header = 2131626882;
    public static int iv_activity_documentation_number = 2131626883;
    public static int iv_activity_header = 2131626884;
    public static int iv_activity_landing = 2131626885;
    public static int iv_activity_liveness_result = 2131626886;
    public static int iv_bottom_sheet_container = 2131626887;
    public static int iv_bottom_sheet_empty_radio_button_view = 2131626888;
    public static int iv_bottom_sheet_radio_button_view = 2131626889;
    public static int iv_fragment_bottom_sheet = 2131626890;
    /**
     * iv_header and iv_header_collapsed here are layout ids, separate from the same-named view ids
     * in RemediesIds, which hold other values.
     */
    public static int iv_header = 2131626891;
    public static int iv_header_collapsed = 2131626892;
    public static int iv_loading = 2131626893;
    public static int iv_progress_bar_view = 2131626894;
    public static int iv_scan_animation_view = 2131626895;
    public static int iv_spinner_black_view = 2131626896;
    public static int iv_spinner_default_view = 2131626897;
    public static int iv_spinner_white_view = 2131626898;

    /**
     * No instances are created; the class only groups the ids.
     */
    private RemediesLayouts() {}
}
