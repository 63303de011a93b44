/*
 * Maps names to int constants through public static fields of a class with a private constructor.
 * The fields are not final, so they are assigned during class initialization and any code may
 * reassign them. Other classes read them at run time instead of inlining them, and they cannot
 * serve as switch case labels.
 */
package com.quanerex.android.debit_credit_cards_eng.components;

public final class LayoutIds {

    /**
     * The entries are not sorted by name or by value, so a new one can go anywhere, but each name
     * must be unique within the class or it will not compile.
     */
    public static int debit_credit_cards_eng_components_physical_card_view = 2131625899;

    public static int debit_credit_cards_eng_components_carousel_layout = 2131625877;

    public static int debit_credit_cards_eng_components_tabs_activities = 2131625904;

    public static int debit_credit_cards_eng_components_activities_view = 2131625865;

    public static int debit_credit_cards_eng_components_activities_header_view = 2131625860;

    public static int debit_credit_cards_eng_components_activities_tabs_view = 2131625864;

    public static int debit_credit_cards_eng_components_activities_shimmer_view = 2131625862;

    public static int debit_credit_cards_eng_components_activities_item_view = 2131625861;

    public static int debit_credit_cards_eng_components_activities_spending_item_view = 2131625863;

    public static int debit_credit_cards_eng_components_activities_empty_view = 2131625858;

    public static int debit_credit_cards_eng_components_activities_footer_view = 2131625859;

    public static int debit_credit_cards_eng_components_carousel_scroll_indicator_layout = 2131625879;

    public static int debit_credit_cards_eng_components_carousel_scroll_indicator_item = 2131625878;

    public static int debit_credit_cards_eng_components_carousel_item = 2131625876;

    public static int debit_credit_cards_eng_components_dynamic_carousel_item = 2131625886;

    public static int debit_credit_cards_eng_components_carousel_flox_layout = 2131625875;

    /**
     * This is the one entry with the debit_credit_cards_eng_cards_ prefix; every other entry
     * starts with debit_credit_cards_eng_components_, so lookups must use the name exactly as
     * written.
     */
    public static int debit_credit_cards_eng_cards_row_description = 2131625857;

    public static int debit_credit_cards_eng_components_linear_buttons = 2131625891;

    public static int debit_credit_cards_eng_components_linear_buttons_container = 2131625892;

    public static int debit_credit_cards_eng_components_linear_buttons_row = 2131625893;

    public static int debit_credit_cards_eng_components_badge_banner_layout = 2131625866;

    public static int debit_credit_cards_eng_components_feedback_in_app_layout = 2131625889;

    public static int debit_credit_cards_eng_components_configurable_text_component = 2131625880;

    public static int debit_credit_cards_eng_components_card_info_flox_layout = 2131625869;

    public static int debit_credit_cards_eng_components_card_info_parent_flox_layout = 2131625871;

    public static int debit_credit_cards_eng_components_card_info_v2_flox_layout = 2131625872;

    public static int debit_credit_cards_eng_components_row_highlighted = 2131625902;

    public static int debit_credit_cards_eng_components_real_estate_layout = 2131625900;

    public static int debit_credit_cards_eng_components_dynamic_square_carousel_item = 2131625887;

    public static int debit_credit_cards_eng_components_dissmisable_banner = 2131625885;

    public static int debit_credit_cards_eng_components_linear_container_layout = 2131625894;

    public static int debit_credit_cards_eng_components_separator = 2131625903;

    public static int debit_credit_cards_eng_components_card_info_layout = 2131625870;

    public static int debit_credit_cards_eng_components_dynamic_square_carousel_item_content = 2131625888;

    public static int debit_credit_cards_eng_components_card_action_row = 2131625868;

    /**
     * cvv_static, cvv_dynamic and their _v2 forms are four fields with four distinct values, so
     * choosing a variant means reading that variant's own field.
     */
    public static int debit_credit_cards_eng_components_cvv_static = 2131625883;

    public static int debit_credit_cards_eng_components_cvv_dynamic = 2131625881;

    public static int debit_credit_cards_eng_components_row_banner_layout = 2131625901;

    public static int debit_credit_cards_eng_components_cvv_dynamic_v2 = 2131625882;

    public static int debit_credit_cards_eng_components_cvv_static_v2 = 2131625884;

    public static int debit_credit_cards_eng_components_cards_infov2 = 2131625873;

    public static int debit_credit_cards_eng_components_banner_right_image = 2131625867;

    public static int debit_credit_cards_eng_components_options_list_switch = 2131625898;

    public static int debit_credit_cards_eng_components_cards_selector_message_layout = 2131625874;

    public static int debit_credit_cards_eng_components_mini_card_v5 = 2131625896;

    public static int debit_credit_cards_eng_components_options_list_default = 2131625897;

    public static int debit_credit_cards_eng_components_message_info = 2131625895;

    public static int debit_credit_cards_eng_components_title = 2131625905;

    public static int debit_credit_cards_eng_components_generic_text_view = 2131625890;

    /**
     * Every member is static, so the private constructor leaves no reason or way to create an
     * instance from outside.
     */
    private LayoutIds() {
    }
}
