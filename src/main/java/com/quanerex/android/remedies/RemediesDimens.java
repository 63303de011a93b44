/*
 * Groups dimension resource ids as public static int fields named iv_..., for code that fetches a
 * size from resources by id. The class holds no logic. Fields appear in alphabetical order, and
 * each value is exactly one more than the field before.
 */
package com.quanerex.android.remedies;

public final class RemediesDimens {
    /**
     * This is the base of the run. The last field, 61 fields later, is 2131168529 + 61 =
     * 2131168590, so the 62 ids form one range with no gaps.
     */
    public static int iv_appbar_collapsed = 2131168529;
    public static int iv_bottom_sheet_container_padding = 2131168530;
    public static int iv_bottom_sheet_radio_button_corners_radius = 2131168531;
    public static int iv_bottom_sheet_radio_button_margin = 2131168532;
    public static int iv_bottom_sheet_radio_button_padding_bottom = 2131168533;
    public static int iv_bottom_sheet_radio_button_padding_left = 2131168534;
    public static int iv_bottom_sheet_radio_button_padding_right = 2131168535;
    public static int iv_bottom_sheet_radio_button_padding_top = 2131168536;
    public static int iv_bottom_sheet_radio_button_stroke_width = 2131168537;
    public static int iv_bottom_sheet_radio_group_margin_bottom = 2131168538;
    public static int iv_bottom_sheet_title_margin_bottom = 2131168539;
    /**
     * Because the values are consecutive, a new field inserted between two existing ones has no
     * free number unless the later ids move; appending after the last field avoids that.
     */
    public static int iv_button_padding = 2131168540;
    public static int iv_buttons_margin_bottom = 2131168541;
    public static int iv_camera_button_margins = 2131168542;
    public static int iv_carousel_item_focus_image_width = 2131168543;
    public static int iv_carousel_item_focus_line_height = 2131168544;
    public static int iv_carousel_item_focus_line_margin_top = 2131168545;
    public static int iv_carousel_item_focus_line_width = 2131168546;
    public static int iv_carousel_item_focus_margins = 2131168547;
    public static int iv_carousel_item_height = 2131168548;
    public static int iv_carousel_item_tick_focus_margin_right = 2131168549;
    public static int iv_carousel_item_tick_margin_bottom = 2131168550;
    public static int iv_carousel_item_tick_size = 2131168551;
    public static int iv_carousel_item_unfocused_image_width = 2131168552;
    public static int iv_carousel_item_unfocused_margins = 2131168553;
    public static int iv_carousel_item_width = 2131168554;
    /**
     * These fields are not final, so they are not compile-time constants: they cannot be switch
     * case labels or annotation values, and each read fetches the current field value.
     */
    public static int iv_circle_progress_bar_margin_bottom = 2131168555;
    public static int iv_circle_progress_bar_margin_right = 2131168556;
    public static int iv_circle_progress_bar_margin_top = 2131168557;
    public static int iv_circle_progress_bar_size = 2131168558;
    public static int iv_close_image_margin_left = 2131168559;
    public static int iv_close_image_margin_top = 2131168560;
    public static int iv_close_image_size = 2131168561;
    public static int iv_collapsed_close_image_margin_left = 2131168562;
    public static int iv_collapsed_title_margin_left = 2131168563;
    public static int iv_collapsed_title_margin_right = 2131168564;
    public static int iv_congrats_divider_container_margin_bottom = 2131168565;
    public static int iv_congrats_secondary_title_margin_bottom = 2131168566;
    public static int iv_congrats_secondary_title_margin_right = 2131168567;
    public static int iv_congrats_secondary_title_margin_top = 2131168568;
    /**
     * The sequence continues across name groups: iv_congrats_secondary_title_margin_top is
     * 2131168568 and this next field is 2131168569.
     */
    public static int iv_document_number_appbar_height = 2131168569;
    public static int iv_document_number_first_combo_margin_bottom = 2131168570;
    public static int iv_document_number_first_combo_margin_top = 2131168571;
    public static int iv_document_number_second_combo_margin_end = 2131168572;
    public static int iv_document_number_second_combo_width = 2131168573;
    public static int iv_document_number_title_margin_bot = 2131168574;
    public static int iv_document_number_title_margin_left = 2131168575;
    /**
     * The iv_document_number_ and iv_documentation_number_ prefixes both exist as distinct fields,
     * so a lookup must use the exact name.
     */
    public static int iv_documentation_number_margin_left = 2131168576;
    public static int iv_documentation_number_margin_right = 2131168577;
    public static int iv_documentation_number_margin_top = 2131168578;
    public static int iv_header_margin_bottom = 2131168579;
    public static int iv_header_margin_top = 2131168580;
    public static int iv_margin_between_buttons = 2131168581;
    public static int iv_margin_large = 2131168582;
    public static int iv_margin_medium = 2131168583;
    public static int iv_margin_text_and_content = 2131168584;
    public static int iv_progress_bar_text_margin_bottom = 2131168585;
    public static int iv_progress_bar_text_margin_end = 2131168586;
    public static int iv_progress_bar_text_margin_start = 2131168587;
    public static int iv_progress_bar_text_margin_top = 2131168588;
    public static int iv_text_margin_side = 2131168589;
    public static int iv_voice_guidance_text_margin_top = 2131168590;

    /**
     * Private and empty, so no instance is ever created and all access goes through the static
     * fields.
     */
    private RemediesDimens() {}
}
