/*
 * Gathers named integer constants whose names describe margins, paddings, heights, icon sizes and
 * text sizes, kept in a static-only holder that cannot be instantiated.
 */
package com.quanerex.android.credits.expressmoney;

/**
 * The fields are public static and not final, so each read fetches the current stored value
 * instead of a compile-time constant copied into the caller.
 */
public final class DimenResources {
    /**
     * The 43 values run from 2131168190 to 2131168232 with no gaps, one step per field in
     * alphabetical order of names; for example, the twelfth entry,
     * express_money_amount_input_title_margin, is 2131168190 plus 11.
     */
    public static int express_money_amount_input_button_margin = 2131168190;
    public static int express_money_amount_input_button_margin_bottom = 2131168191;
    public static int express_money_amount_input_button_margin_row_bottom = 2131168192;
    public static int express_money_amount_input_button_margin_top = 2131168193;
    public static int express_money_amount_input_margin = 2131168194;
    public static int express_money_amount_input_row_text_footer_size = 2131168195;
    public static int express_money_amount_input_row_text_size = 2131168196;
    public static int express_money_amount_input_text_footer_size = 2131168197;
    public static int express_money_amount_input_text_horizontal_margin = 2131168198;
    public static int express_money_amount_input_text_margin_with_footer = 2131168199;
    public static int express_money_amount_input_text_size = 2131168200;
    public static int express_money_amount_input_title_margin = 2131168201;
    public static int express_money_appbar_height = 2131168202;
    /**
     * Three icon sizes share the common prefix, at plain, large and extra large, and sit between
     * the amount input entries and the detail and content entries.
     */
    public static int express_money_common_extra_large_icon_size = 2131168203;
    public static int express_money_common_icon_size = 2131168204;
    public static int express_money_common_large_icon_size = 2131168205;
    public static int express_money_content_detail_action_list_margin_button = 2131168206;
    public static int express_money_description_content_item_image_margin_top = 2131168207;
    public static int express_money_description_content_item_main_action_margin_bottom = 2131168208;
    public static int express_money_description_content_item_primary_text_margin_bottom = 2131168209;
    public static int express_money_description_content_item_primary_text_margin_top = 2131168210;
    public static int express_money_description_content_primary_text_size = 2131168211;
    public static int express_money_feedback_in_app_margin_bottom = 2131168212;
    public static int express_money_info_content_item_image_margin_top = 2131168213;
    public static int express_money_info_content_item_main_action_margin_bottom = 2131168214;
    public static int express_money_info_content_item_main_action_margin_top = 2131168215;
    public static int express_money_info_content_item_primary_text_margin_top = 2131168216;
    public static int express_money_radio_button_size = 2131168217;
    public static int express_money_row_separator_height = 2131168218;
    public static int express_money_summary_confirm_elevation = 2131168219;
    /**
     * The summary_holder entries form two sets, with five paddings (plain, big, small, x_big,
     * x_small) and four text sizes (big, regular, small, x_small), each field named separately
     * rather than scaled from a base.
     */
    public static int express_money_summary_holder_big_text_size = 2131168220;
    public static int express_money_summary_holder_padding = 2131168221;
    public static int express_money_summary_holder_padding_big = 2131168222;
    public static int express_money_summary_holder_padding_small = 2131168223;
    public static int express_money_summary_holder_padding_x_big = 2131168224;
    public static int express_money_summary_holder_padding_x_small = 2131168225;
    public static int express_money_summary_holder_regular_text_size = 2131168226;
    public static int express_money_summary_holder_small_text_size = 2131168227;
    public static int express_money_summary_holder_x_small_text_size = 2131168228;
    public static int express_money_term_option_bottom = 2131168229;
    public static int express_money_term_option_detail_padding_start = 2131168230;
    public static int express_money_toolbar_margin_top = 2131168231;
    public static int express_money_toolbar_side_margin = 2131168232;

    /**
     * The private constructor blocks instantiation; the class exists only to scope the static
     * fields.
     */
    private DimenResources() {
    }
}
