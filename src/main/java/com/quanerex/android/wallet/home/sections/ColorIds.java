/*
 * Collects the integer color resource ids of the home sections into one static table, grouped by
 * section under Start comments. Each value is a resource id, not a packed ARGB color. It has to be
 * resolved through Resources, for example with ContextCompat.getColor, before painting, or the
 * view shows an arbitrary shade. Every field is public, static and not final, so it is read at run
 * time and any code may reassign it. Every reader then sees the new id.
 */
package com.quanerex.android.wallet.home.sections;

/**
 * Color resource ids of the home sections.
 */
public final class ColorIds {

    // Start - Activities
    public static int wallet_home_activities_design_mint = 2131101834;
    /**
     * A hard-coded id stays valid only while it equals the id generated for the app's color
     * resource. If it no longer matches, a lookup throws Resources.NotFoundException or quietly
     * returns another resource.
     */
    public static int wallet_home_activities_design_coral_pink = 2131101832;
    public static int wallet_home_activities_design_failure_yellow = 2131101833;
    public static int wallet_home_activities_design_mp_grey20 = 2131101835;
    public static int wallet_home_activities_design_mp_mid_grey = 2131101836;
    public static int wallet_home_activities_header_color = 2131101838;
    public static int wallet_home_activities_url_border_color = 2131101851;
    public static int wallet_home_activities_footer_shortlist = 2131101837;

    // Start - Home Sections
    public static int wallet_home_sections_title = 2131101911;
    public static int wallet_home_sections_affordance_idle = 2131101859;
    /**
     * Main actions have three separate state ids: idle, pressed and skeleton. Each is resolved on
     * its own, and nothing here maps a state to its id, so the view code must pick the field
     * itself.
     */
    public static int wallet_home_sections_main_actions_idle = 2131101890;
    public static int wallet_home_sections_main_actions_pressed = 2131101891;
    public static int wallet_home_sections_main_actions_skeleton = 2131101892;
    public static int wallet_home_sections_banner_background_color = 2131101869;
    /**
     * The pressed background is a separate id from the plain background above it. Changing one
     * resource leaves the other as it is.
     */
    public static int wallet_home_sections_banner_background_pressed_color = 2131101870;
    public static int wallet_home_sections_shortcuts_item_title = 2131101907;
    public static int wallet_home_sections_shortcuts_ripple = 2131101908;
    public static int wallet_home_sections_shortcuts_item_pressed = 2131101906;
    /**
     * Disabled, pressed and item title are independent ids, so a shortcut item that switches state
     * must switch the looked-up field too.
     */
    public static int wallet_home_sections_shortcuts_item_disabled = 2131101905;
    public static int wallet_home_sections_banking_ripple_color = 2131101864;
    public static int wallet_home_sections_shortcuts_sheet_border = 2131101909;
    public static int wallet_home_sections_shortcuts_title = 2131101910;

    /** Start - HEADER */
    public static int wallet_home_sections_header_ripple_color = 2131101888;
    public static int wallet_home_sections_header_button_text_color = 2131101886;
    public static int wallet_home_sections_header_configuration_button_background = 2131101887;
    public static int wallet_home_sections_amount_elements_divider_color = 2131101860;
    public static int wallet_home_sections_default_badge_cdi_color = 2131101881;
    /** End - HEADER */
    /** Start - CARDS */
    public static int wallet_home_sections_card_extra = 2131101873;
    public static int wallet_home_sections_card_number = 2131101874;
    /**
     * Shadow start and end are two separate lookups. Replacing or removing one side leaves the
     * other unchanged, since nothing in this table ties the pair together.
     */
    public static int wallet_home_sections_card_shadow_start = 2131101876;
    public static int wallet_home_sections_card_shadow_end = 2131101875;
    /** End - CARDS */
    /** Start - Shortcuts */
    public static int wallet_home_sections_notification_badge = 2131101897;
    public static int wallet_home_sections_add_shortcut_badge_color = 2131101858;
    /**
     * The add-badge and remove-badge ids are independent. Recoloring one badge does not affect the
     * other or the notification badge above.
     */
    public static int wallet_home_sections_remove_shortcut_badge_color = 2131101899;
    public static int wallet_home_sections_place_holder_shortcut = 2131101898;
    /** End - Shortcuts */
    /** Start - Carrousel */
    public static int wallet_home_sections_carousel_divider = 2131101877;
    public static int wallet_home_sections_carousel_tab_view_title = 2131101878;
    /** End - Carrousel */
    /** Start - SecondaryActions */
    public static int wallet_home_sections_secondary_actions_tab_aware_marker = 2131101903;
    public static int wallet_home_sections_secondary_actions_shortcuts_divider = 2131101902;
    public static int wallet_home_sections_secondary_actions_tab_view_title = 2131101904;
    public static int wallet_home_sections_secondary_actions_common_text_color_primary = 2131101901;
    /** End - SecondaryActions */
    /** Start - UI colors*/
    public static int wallet_home_sections_ui_modal_background = 2131101913;
    public static int wallet_home_sections_ui_color_contrast_primary = 2131101912;
    /** End - UI colors*/

    /** Start - Home Banking Assets*/
    public static int wallet_home_sections_bankingv2_open_banking_default_color = 2131101867;
    /**
     * The banking assets background and its pressed variant are separate ids, like the banner
     * pair, so each state is resolved separately.
     */
    public static int wallet_home_sections_bankingv2_assets_background_color = 2131101865;
    public static int wallet_home_sections_bankingv2_assets_pressed = 2131101866;
    public static int wallet_home_sections_bankingv2_separator = 2131101868;

    /** Start - Default cross selling*/
    public static int wallet_home_cross_selling_background_default_color = 2131101854;
    public static int wallet_home_cross_selling_text_default_color = 2131101855;
    public static int wallet_home_sections_cross_selling_button_default_background = 2131101879;
    /**
     * The cross selling button has its own background and ripple ids, apart from the cross selling
     * background and text ids above. All four are resolved independently.
     */
    public static int wallet_home_sections_cross_selling_button_default_ripple = 2131101880;

    /** Start - Activity V2*/
    public static int wallet_home_activities_initials_grey_text = 2131101844;
    /**
     * Initials come in six hues: grey, blue, green, orange, purple and light blue. Each hue has a
     * _text and a _bg id, and the pairing exists only in the names, so adding a hue takes both
     * fields.
     */
    public static int wallet_home_activities_initials_grey_bg = 2131101843;
    public static int wallet_home_activities_initials_blue_text = 2131101840;
    public static int wallet_home_activities_initials_blue_bg = 2131101839;
    public static int wallet_home_activities_initials_green_text = 2131101842;
    public static int wallet_home_activities_initials_green_bg = 2131101841;
    public static int wallet_home_activities_initials_orange_text = 2131101848;
    public static int wallet_home_activities_initials_orange_bg  = 2131101847;
    public static int wallet_home_activities_initials_purple_text = 2131101850;
    public static int wallet_home_activities_initials_purple_bg  = 2131101849;
    public static int wallet_home_activities_initials_lightblue_text = 2131101846;
    public static int wallet_home_activities_initials_lightblue_bg  = 2131101845;

    /** Start - AddToView*/
    public static int wallet_home_sections_atv_default_cell_text = 2131101861;

    /** Start - RowSeparator*/
    public static int wallet_home_sections_row_separator = 2131101900;

    /** Start - DEDC*/
    public static int wallet_home_sections_cancel_button_color = 2131101871;
    public static int wallet_home_sections_cancel_button_text = 2131101872;

    /** Start - Loyalty **/
    public static int wallet_home_sections_loyalty_text_item = 2131101889;

    /** Start - FavoriteTitle **/
    public static int wallet_home_sections_no_favorites = 2131101896;

    /** Start - Banking v2 **/
    public static int wallet_home_sections_banking_bg_start = 2131101863;
    /**
     * The banking v2 background has a start id and an end id, resolved separately like the card
     * shadow pair.
     */
    public static int wallet_home_sections_banking_bg_end = 2131101862;

    /** Start - Multi widget Progress **/
    public static int wallet_home_sections_multiwidget_progress_state_default_color = 2131101893;
    /**
     * Three separate progress ids cover the state, the stepper background and the current stepper
     * step.
     */
    public static int wallet_home_sections_multiwidget_progress_stepper_bg_default_color = 2131101894;
    public static int wallet_home_sections_multiwidget_progress_stepper_current_default_color = 2131101895;

    /** Start - Discount Benefits **/
    public static int wallet_home_sections_discount_benefits_grey = 2131101882;
    public static int wallet_home_sections_discount_benefits_title = 2131101883;

    /**
     * The private constructor keeps the class from being instantiated, so its fields are reached
     * only statically, as ColorIds.name.
     */
    private ColorIds() {}
}
