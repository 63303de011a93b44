/*
 * Lists the integer dimension resource ids of the home sections, grouped under Start comments.
 * Each value is an id, not a length, and code turns it into pixels through Resources. getDimension
 * returns the exact float, getDimensionPixelSize rounds and getDimensionPixelOffset truncates, so
 * a 10.6px dimension gives 10.6f, 11 and 10. Every field is public, static and not final, as in
 * the color table, so it is read at run time and may be reassigned by any code.
 */
package com.quanerex.android.wallet.home.sections;

/**
 * Dimension resource ids of the home sections.
 */
public final class DimenIds {

    // Start - Home Sections
    public static int wallet_home_zero_margin = 2131170881;
    /**
     * An id must equal the one generated for the app's dimension resource. A mismatched value
     * makes getDimension throw Resources.NotFoundException or return an unrelated length.
     */
    public static int wallet_home_sections_vertical_spacing = 2131170876;
    public static int wallet_home_sections_min_horizontal_spacing = 2131170848;

    public static int wallet_home_sections_carousel_container_height = 2131170819;
    /**
     * Container height, image size and title maximum width are separate lookups. Changing one
     * length does not carry over to the others.
     */
    public static int wallet_home_sections_carousel_image_size = 2131170822;
    public static int wallet_home_sections_carousel_title_max_width = 2131170832;
    public static int wallet_home_sections_carousel_pager_separator = 2131170823;
    public static int wallet_home_sections_ad_carousel_image_size = 2131170813;
    public static int wallet_home_sections_ad_carousel_image_no_size = 2131170812;

    /**
     * The two skeleton balance widths are independent ids, so each placeholder bar is sized from
     * its own resource.
     */
    public static int wallet_home_sections_skeleton_balance_1_width = 2131170864;
    public static int wallet_home_sections_skeleton_balance_2_width = 2131170865;
    public static int wallet_home_sections_carousel_skeleton_container_bottom_margin = 2131170824;
    public static int wallet_home_sections_carousel_skeleton_container_margin = 2131170825;
    public static int wallet_home_sections_carousel_container_min_height = 2131170820;
    public static int wallet_home_sections_carousel_skeleton_top_margin = 2131170828;
    public static int wallet_home_sections_carousel_skeleton_small_view_width = 2131170827;
    public static int wallet_home_sections_carousel_skeleton_view_width = 2131170829;
    public static int wallet_home_sections_carousel_skeleton_container_top_margin = 2131170826;

    /** Start - HEADER */
    public static int wallet_home_sections_modal_placeholder_image = 2131170849;
    public static int wallet_home_balance_text_size = 2131170793;
    /**
     * Font sizes resolve to pixels. Pass them to TextView.setTextSize with
     * TypedValue.COMPLEX_UNIT_PX, because the one-argument form reads the number as sp and scales
     * it again. For example, 16sp at a scaled density of 2 becomes 32px, and then 64px.
     */
    public static int wallet_home_sections_ui_fontsize_balance_xl = 2131170873;
    public static int wallet_home_sections_ui_fontsize_balance_xxl = 2131170874;
    public static int wallet_home_sections_ui_fontsize_balance_l = 2131170871;
    public static int wallet_home_sections_ui_fontsize_balance_m = 2131170872;
    public static int wallet_home_sections_edit_button_width = 2131170841;
    public static int wallet_home_sections_ui_0375m = 2131170866;
    public static int wallet_home_sections_ui_0625m = 2131170867;
    public static int wallet_home_sections_assets_text_size = 2131170814;
    public static int wallet_home_sections_ui_fontsize_badge = 2131170868;
    /**
     * Badge padding sits among the badge font sizes, but it is a separate id. Resizing the badge
     * text does not move its padding.
     */
    public static int wallet_home_sections_ui_fontsize_badge_padding = 2131170869;
    public static int wallet_home_sections_ui_fontsize_badge_xs = 2131170870;
    /** End - HEADER */
    /** Start - CARDS */
    public static int wallet_home_sections_card_container_height = 2131170817;
    public static int wallet_home_sections_card_start_margin = 2131170818;
    /**
     * The card number font size follows the same pixel rule as the balance sizes: set it with
     * COMPLEX_UNIT_PX.
     */
    public static int wallet_home_sections_ui_fontsize_card_number = 2131170875;
    /** End - CARDS */
    /** Start - Shortcuts */
    public static int wallet_home_shortcut_container_size = 2131170877;
    /**
     * wallet_home_shortcut_item_size and wallet_home_sections_shortcut_item_size are two different
     * ids, not aliases. Editing the resource behind one leaves the other unchanged, so pick by
     * full name.
     */
    public static int wallet_home_shortcut_item_size = 2131170878;
    public static int  wallet_home_sections_shortcut_item_size = 2131170861;
    public static int wallet_home_sections_shortcut_padding_label = 2131170862;
    public static int wallet_home_sections_shortcut_padding_top_label = 2131170863;
    /** End - Shortcuts */
    /** Start - Carrousel */
    public static int wallet_home_sections_carousel_view_pager_margin_top = 2131170835;
    public static int wallet_home_sections_carousel_view_pager_height = 2131170834;
    public static int wallet_home_sections_carousel_footer_text_margin_bottom = 2131170821;
    public static int wallet_home_sections_carousel_tab_view_height = 2131170831;
    public static int wallet_home_sections_carousel_tab_view_divider_height = 2131170830;
    /**
     * The carousel xxsmall font size and the secondary actions xxsmall font size further down are
     * distinct ids, so changing one section's text size does not change the other.
     */
    public static int wallet_home_sections_carousel_ui_fontsize_xxsmall = 2131170833;
    /** End - Carrousel */
    /** Start - SecondaryActions */
    public static int wallet_home_sections_secondary_actions_tab_view_height = 2131170858;
    public static int wallet_home_sections_secondary_actions_tab_selector_height = 2131170857;
    public static int wallet_home_sections_secondary_actions_tab_view_padding = 2131170859;
    /**
     * Horizontal and vertical padding are separate lookups, so they can differ per axis.
     */
    public static int wallet_home_sections_secondary_actions_padding_horizontal = 2131170853;
    public static int wallet_home_sections_secondary_actions_padding_vertical = 2131170854;
    public static int wallet_home_sections_secondary_actions_recycler_view_item_size = 2131170855;
    public static int wallet_home_sections_secondary_actions_elements_separator = 2131170852;
    public static int wallet_home_sections_secondary_actions_ui_fontsize_xxsmall = 2131170860;
    public static int wallet_home_sections_secondary_actions_see_more_height = 2131170856;
    /** End - SecondaryActions */
    /** Start - Sub Accounts */
    public static int wallet_home_sub_accounts_item_card_height = 2131170879;
    /** End -  Sub Accounts */
    /** Start - NavigationHelp */
    public static int wallet_home_sections_navigation_help_skeleton_padding_vertical = 2131170850;
    public static int wallet_home_sections_navigation_item_default_text_size = 2131170851;
    /** End - NavigationHelp */
    /** Start - Multiwidget */
    public static int wallet_home_multiwidget_padding_top = 2131170805;
    /**
     * Top and bottom padding, like the horizontal and vertical pairs below, are separate ids
     * resolved one by one.
     */
    public static int wallet_home_multiwidget_padding_bottom = 2131170804;
    public static int wallet_home_multiwidget_top_default = 2131170806;
    public static int wallet_home_multiwidget_bottom_header = 2131170800;
    public static int wallet_home_multiwidget_no_margin = 2131170803;
    public static int wallet_home_multiwidget_vertical_xsell = 2131170808;
    public static int wallet_home_multiwidget_vertical_hd = 2131170807;
    public static int  wallet_home_multiwidget_horizontal_default = 2131170801;
    public static int  wallet_home_multiwidget_horizontal_hd = 2131170802;
    /** End - Multiwidget */
    /** Start - Account Plus Banner */
    public static int wallet_home_account_plus_banner_margin = 2131170778;
    public static int wallet_home_account_plus_banner_spacing = 2131170779;
    /** Start - Chip */
    public static int wallet_home_sections_material_chip_height = 2131170847;

    /** Start - Home Activities */
    public static int wallet_home_activity_v2_amount_element_text_size = 2131170788;
    /**
     * Image width and height are separate ids, so the image's aspect ratio follows from the two
     * resources, not from this table.
     */
    public static int wallet_home_activities_amount_elements_image_width = 2131170782;
    public static int wallet_home_activities_amount_elements_image_height = 2131170781;
    public static int wallet_home_activities_match_constraint = 2131170785;
    public static int wallet_home_activities_20m = 2131170780;
    public static int wallet_home_activities_v2_date_dimens = 2131170787;
    public static int wallet_home_activities_initials_border = 2131170784;
    public static int wallet_home_activities_ftu_message_width = 2131170783;
    public static int wallet_home_activities_size_loading_progress = 2131170786;

    /** Start - Banking v2 **/
    public static int wallet_home_banking_header_balance_max_with = 2131170794;
    /**
     * Dynamic and fixed action margins are two ids. Whichever one the layout code chooses is the
     * only one that takes effect.
     */
    public static int wallet_home_banking_v2_actions_dynamic_margins = 2131170795;
    public static int wallet_home_banking_v2_actions_fixed_margins = 2131170796;


    /** Start - Home Banking Assets */
    public static int wallet_home_open_banking_accounts_content_height = 2131170809;
    public static int wallet_home_open_banking_accounts_skeleton_width = 2131170811;
    public static int wallet_home_open_banking_accounts_skeleton_height = 2131170810;

    /** Start - Loyalty **/
    public static int wallet_home_sections_loyalty_view_item_size = 2131170845;
    public static int wallet_home_sections_loyalty_action_height = 2131170844;

    /** Start - Info Banner **/
    public static int wallet_home_sections_info_banner_skeleton_width = 2131170843;
    /**
     * The info banner radius is a length like the others here. Resolved with getDimension it keeps
     * its fraction, while getDimensionPixelSize rounds it to whole pixels.
     */
    public static int wallet_home_sections_info_banner_radius = 2131170842;

    /** Start - Discount Benefits **/
    public static int wallet_home_sections_discount_benefits_header_height = 2131170836;
    /**
     * Header height, item height, header margin, skeleton padding and title padding are five
     * independent ids.
     */
    public static int wallet_home_sections_discount_benefits_item_height = 2131170838;
    public static int wallet_home_sections_discount_benefits_header_margin = 2131170837;
    public static int wallet_home_sections_discount_benefits_skeleton_padding = 2131170839;
    public static int wallet_home_sections_discount_benefits_title_padding = 2131170840;

    /** Start - Banner Skeleton **/
    public static int wallet_home_sections_banner_skeleton_circle_width_height = 2131170816;

    /** Start - Account Plus Banner **/
    public static int wallet_home_sections_banner_icon_width = 2131170815;

    /**
     * The private constructor keeps the class from being instantiated, so its fields are reached
     * only as DimenIds.name.
     */
    private DimenIds() {}
}
