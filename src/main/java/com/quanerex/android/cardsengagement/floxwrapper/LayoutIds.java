/*
 * Holds 56 named int values as public static fields of a final class with a private constructor,
 * so callers read them as LayoutIds.name and never create an instance. The values run from
 * 2131624870 to 2131624925 with no gaps, one per field in the order listed. The fields are not
 * final, so they are not compile-time constants: each read fetches the current field value, and
 * any code that can see the class may reassign one, which every later reader then sees.
 */
package com.quanerex.android.cardsengagement.floxwrapper;

public final class LayoutIds {

    /**
     * The only constructor is private, so no code outside the class can create an instance, and
     * with the class also final nothing can subclass it.
     */
    private LayoutIds() {}

    /**
     * Each value is exactly one more than the field above it; with this first field at 2131624870,
     * the k-th field down holds 2131624870 + (k - 1), so the 30th,
     * cards_engagement_flox_wrapper_dissmisable_banner, holds 2131624899.
     */
    public static int cards_engagement_flox_wrapper_account_info_item_row = 2131624870;
    /**
     * Because these fields are not final they cannot appear as case labels in a switch or as
     * annotation element values; code that branches on them has to compare with if/else instead.
     */
    public static int cards_engagement_flox_wrapper_account_info_layout = 2131624871;
    public static int cards_engagement_flox_wrapper_amount_info = 2131624872;
    public static int cards_engagement_flox_wrapper_banner_right_image = 2131624873;
    public static int cards_engagement_flox_wrapper_body_congrats_fragment = 2131624874;
    public static int cards_engagement_flox_wrapper_card_action_row = 2131624875;
    public static int cards_engagement_flox_wrapper_card_identification_layout = 2131624876;
    public static int cards_engagement_flox_wrapper_card_info_flox_layout = 2131624877;
    public static int cards_engagement_flox_wrapper_card_info_layout = 2131624878;
    public static int cards_engagement_flox_wrapper_card_info_parent_flox_layout = 2131624879;
    public static int cards_engagement_flox_wrapper_card_info_v2_flox_layout = 2131624880;
    public static int cards_engagement_flox_wrapper_card_status_layout = 2131624881;
    public static int cards_engagement_flox_wrapper_cards_badge_banner_layout = 2131624882;
    public static int cards_engagement_flox_wrapper_cards_infov2 = 2131624883;
    public static int cards_engagement_flox_wrapper_cards_row_description = 2131624884;
    public static int cards_engagement_flox_wrapper_cards_row_highlighted = 2131624885;
    public static int cards_engagement_flox_wrapper_cards_row_title_value = 2131624886;
    public static int cards_engagement_flox_wrapper_cards_selector_message_layout = 2131624887;
    public static int cards_engagement_flox_wrapper_carousel_flox_layout = 2131624888;
    public static int cards_engagement_flox_wrapper_carousel_item = 2131624889;
    public static int cards_engagement_flox_wrapper_carousel_layout = 2131624890;
    public static int cards_engagement_flox_wrapper_carousel_scroll_indicator_item = 2131624891;
    public static int cards_engagement_flox_wrapper_carousel_scroll_indicator_layout = 2131624892;
    public static int cards_engagement_flox_wrapper_congrats_section_separator = 2131624893;
    public static int cards_engagement_flox_wrapper_congrats_section_text = 2131624894;
    public static int cards_engagement_flox_wrapper_cvv_dynamic = 2131624895;
    public static int cards_engagement_flox_wrapper_cvv_dynamic_v2 = 2131624896;
    public static int cards_engagement_flox_wrapper_cvv_static = 2131624897;
    public static int cards_engagement_flox_wrapper_cvv_static_v2 = 2131624898;
    public static int cards_engagement_flox_wrapper_dissmisable_banner = 2131624899;
    public static int cards_engagement_flox_wrapper_dropdown_selector_layout = 2131624900;
    public static int cards_engagement_flox_wrapper_dynamic_carousel_item = 2131624901;
    public static int cards_engagement_flox_wrapper_dynamic_square_carousel_item = 2131624902;
    public static int cards_engagement_flox_wrapper_dynamic_square_carousel_item_content = 2131624903;
    public static int cards_engagement_flox_wrapper_encrypt_box = 2131624904;
    public static int cards_engagement_flox_wrapper_encrypt_text = 2131624905;
    public static int cards_engagement_flox_wrapper_gamification_card = 2131624906;
    public static int cards_engagement_flox_wrapper_linear_buttons = 2131624907;
    public static int cards_engagement_flox_wrapper_linear_container_layout = 2131624908;
    public static int cards_engagement_flox_wrapper_linear_progress = 2131624909;
    public static int cards_engagement_flox_wrapper_loading_component = 2131624910;
    public static int cards_engagement_flox_wrapper_map_info_layout = 2131624911;
    public static int cards_engagement_flox_wrapper_mini_card_v5 = 2131624912;
    public static int cards_engagement_flox_wrapper_nfc_banner_layout = 2131624913;
    public static int cards_engagement_flox_wrapper_nfc_bottom_container = 2131624914;
    public static int cards_engagement_flox_wrapper_number_selector_layout = 2131624915;
    public static int cards_engagement_flox_wrapper_number_selector_modal = 2131624916;
    public static int cards_engagement_flox_wrapper_options_list_default = 2131624917;
    public static int cards_engagement_flox_wrapper_options_list_switch = 2131624918;
    public static int cards_engagement_flox_wrapper_rounded_button = 2131624919;
    public static int cards_engagement_flox_wrapper_row_banner_layout = 2131624920;
    public static int cards_engagement_flox_wrapper_separator = 2131624921;
    public static int cards_engagement_flox_wrapper_shimmer_activity_row = 2131624922;
    public static int cards_engagement_flox_wrapper_static_banner = 2131624923;
    public static int cards_engagement_flox_wrapper_tabs_activities = 2131624924;
    /**
     * Last and highest value, 2131624925 = 2131624870 + 55, closing the run of 56 consecutive
     * values; every number in that run is already taken, so a new field given a value inside it
     * would share that value with an existing field.
     */
    public static int cards_engagement_flox_wrapper_title = 2131624925;
}
