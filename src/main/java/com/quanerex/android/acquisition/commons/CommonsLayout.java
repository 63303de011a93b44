/*
 * Layout resource ids held as non-final static ints, with values rising in declaration order and a
 * few gaps. Names cluster into families: activities, address rows, cards components, congrats
 * screens, reasons screens and storie_view pieces. Since the fields are not final, code reads them
 * at run time, and they cannot be used as switch case labels.
 */
package com.quanerex.android.acquisition.commons;

public final class CommonsLayout {
    /**
     * The four commons_activity ids are the only ones here named as activity layouts.
     */
    public static int commons_activity_feedback = 2131625314;
    public static int commons_activity_reasons = 2131625319;
    public static int commons_activity_storie_view = 2131625323;
    public static int commons_activity_webview = 2131625324;
    /**
     * The address family has review and edit variants, and each is its own layout id.
     */
    public static int commons_address_review_button_row = 2131625325;
    public static int commons_address_review_screen_row = 2131625326;
    public static int commons_address_row = 2131625327;
    public static int commons_address_row_edit = 2131625328;
    public static int commons_addresses_layout = 2131625329;
    public static int commons_cards_animation = 2131625330;
    public static int commons_cards_button_andes = 2131625331;
    public static int commons_cards_feature = 2131625332;
    public static int commons_cards_feature_component = 2131625333;
    public static int commons_cards_review_brick_layout = 2131625334;
    public static int commons_cards_separator = 2131625335;
    public static int commons_cards_subtitle_component = 2131625336;
    public static int commons_cards_title_component = 2131625337;
    public static int commons_component = 2131625339;
    /**
     * commons_congrats_full_screen shares its name with a field in CommonsDimen, but the two are
     * different resource kinds with different values.
     */
    public static int commons_congrats = 2131625340;
    public static int commons_congrats_body_item = 2131625341;
    public static int commons_congrats_body_title = 2131625342;
    public static int commons_congrats_container = 2131625343;
    public static int commons_congrats_full_screen = 2131625344;
    public static int commons_copy_text = 2131625345;
    public static int commons_custom_modal = 2131625346;
    public static int commons_fragment_description_row = 2131625347;
    public static int commons_linear_button_components = 2131625350;
    public static int commons_reasons_button_andes = 2131625353;
    public static int commons_reasons_row = 2131625354;
    public static int commons_shipping_banner = 2131625355;
    public static int commons_spinner = 2131625357;
    /**
     * The storie_view family covers the container, the custom view and three footer layouts; the
     * footer container is separate from both footer variants.
     */
    public static int commons_storie_view_container = 2131625358;
    public static int commons_storie_view_customview = 2131625359;
    public static int commons_storie_view_footer_container = 2131625360;
    public static int commons_storie_view_footer_default = 2131625361;
    public static int commons_storie_view_footer_onboarding_product_legacy = 2131625362;

    private CommonsLayout() {
    }
}
