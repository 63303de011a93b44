/*
 * Copies layout resource ids from this package's R.layout into static int fields. Because the
 * values come from R.layout, each one names a layout file to inflate, for example with
 * LayoutInflater.inflate, rather than a view id to look up with findViewById. The static block
 * assigns every field once when the class is first initialized, and the private constructor means
 * only the static fields are ever used.
 */
package com.quanerex.android.wallet.home.sections;

/**
 * The fields are plain non-final ints, not constants. They cannot appear as switch case labels,
 * and a reassignment anywhere changes what every later reader gets.
 */
public final class WalletHomeViewIds
{
    /**
     * R.layout.wallet_home_account_plus_balloon is generated from a layout file of that name.
     * Renaming or deleting the file removes the R entry, and the matching assignment below stops
     * compiling. Adding a file needs both a field here and an assignment below.
     */
    public static int wallet_home_account_plus_balloon;
    /**
     * The numbers behind these fields say nothing about one another, because the build assigns
     * R.layout values. Code must refer to a layout by its field, never by its position or by
     * arithmetic such as id + 1.
     */
    public static int wallet_home_activities_amount_elements_image_and_text_pill;
    public static int wallet_home_activities_amount_elements_image_split_pill;
    public static int wallet_home_activities_ftu;
    public static int wallet_home_activities_loading_footer;
    public static int wallet_home_activities_row_activity;
    public static int wallet_home_activities_row_activity_feed;
    /**
     * row_activity, row_activity_feed and row_activity_legacy share a prefix but are three
     * separate layouts with separate ids. Code choosing among them has to pick the field
     * explicitly.
     */
    public static int wallet_home_activities_row_activity_legacy;
    public static int wallet_home_activities_row_progress_bar;
    public static int wallet_home_activities_see_all;
    public static int wallet_home_activities_shortlist_view;
    public static int wallet_home_activities_skeleton_generic;
    public static int wallet_home_activities_skeleton_header;
    public static int wallet_home_activities_skeleton_row_item_list;
    /**
     * The values can change whenever the build reassigns resource ids. A layout choice that must
     * survive an app update should be stored under an app-defined key, not as one of these ints.
     */
    public static int wallet_home_activities_view;
    public static int wallet_home_activity_test_layout;
    public static int wallet_home_additional_info_widget;
    public static int wallet_home_advanced_banner;
    public static int wallet_home_animated_linear_progress_view;
    public static int wallet_home_awareness_action_tips;
    public static int wallet_home_balance_subtitle_view;
    public static int wallet_home_balance_widget;
    public static int wallet_home_balloon_tooltip;
    public static int wallet_home_button_full_widget;
    public static int wallet_home_chip_message_widget;
    public static int wallet_home_compound_widget;
    public static int wallet_home_cross_selling_skeleton;
    public static int wallet_home_double_avatar;
    public static int wallet_home_fragment_banking_layout;
    public static int wallet_home_ftu_banner_widget;
    public static int wallet_home_header_avatar_skeleton;
    public static int wallet_home_header_widget;
    public static int wallet_home_icons_widget;
    public static int wallet_home_image_widget;
    public static int wallet_home_multicontent_image_list_chip;
    public static int wallet_home_multicontent_image_view;
    public static int wallet_home_multicontent_list;
    public static int wallet_home_multicontent_separator_view;
    public static int wallet_home_multicontent_text_view;
    public static int wallet_home_navigation_item_skeleton;
    public static int wallet_home_optin_v2_component;
    public static int wallet_home_scoring_widget;
    public static int wallet_home_section_header;
    /**
     * From here on, names carry the wallet_home_sections_ prefix. The prefix is part of each
     * resource name, not a separate namespace, so these entries are looked up exactly like the
     * shorter wallet_home_ entries above.
     */
    public static int wallet_home_sections_ad_item_card_view_native;
    public static int wallet_home_sections_ads_carousel_view;
    public static int wallet_home_sections_badge_ci_view;
    public static int wallet_home_sections_banking_info_row;
    /**
     * Both the banking_v2 and bankingv2 spellings occur among these names. They are separate
     * fields bound to separate R.layout entries, so a field with one spelling never reaches a
     * layout with the other.
     */
    public static int wallet_home_sections_banking_v2_assets;
    public static int wallet_home_sections_banking_v2_main_action_item;
    public static int wallet_home_sections_banking_v2_main_actions;
    /**
     * main_actions and main_actions_v2 are two distinct layouts. Switching a caller from one to
     * the other means changing which field it passes, because nothing links the two values.
     */
    public static int wallet_home_sections_banking_v2_main_actions_v2;
    public static int wallet_home_sections_banking_v2_open_banking_accounts;
    public static int wallet_home_sections_bankingv2_assets_button;
    public static int wallet_home_sections_bankingv2_balance_row;
    public static int wallet_home_sections_bankingv2_benefit;
    public static int wallet_home_sections_bankingv2_benefit_shimmer;
    public static int wallet_home_sections_bankingv2_bottom;
    public static int wallet_home_sections_bankingv2_info_row;
    public static int wallet_home_sections_banner_layout;
    public static int wallet_home_sections_bottom_sheet_list;
    public static int wallet_home_sections_carousel_card_view;
    public static int wallet_home_sections_carousel_item_view;
    public static int wallet_home_sections_carousel_skeleton_item_view;
    public static int wallet_home_sections_carousel_skeleton_title;
    public static int wallet_home_sections_carousel_tab_view;
    public static int wallet_home_sections_center_separator;
    public static int wallet_home_sections_cross_selling;
    public static int wallet_home_sections_discount_benefits_item;
    public static int wallet_home_sections_discount_benefits_skeleton;
    public static int wallet_home_sections_discount_benefits_view;
    public static int wallet_home_sections_header_account;
    public static int wallet_home_sections_header_avatar;
    public static int wallet_home_sections_header_balance_view;
    public static int wallet_home_sections_header_banner;
    public static int wallet_home_sections_info_banner_view;
    public static int wallet_home_sections_item_banking;
    public static int wallet_home_sections_item_bankingv2;
    public static int wallet_home_sections_loan;
    public static int wallet_home_sections_modal;
    public static int wallet_home_sections_multi_widget_image_skeleton;
    public static int wallet_home_sections_multi_widget_layout;
    public static int wallet_home_sections_multi_widget_skeleton;
    public static int wallet_home_sections_multi_widget_skeleton_hd;
    public static int wallet_home_sections_multiwidget_shortcuts;
    public static int wallet_home_sections_navigation_help;
    public static int wallet_home_sections_navigation_menu;
    public static int wallet_home_sections_navigation_menu_item;
    public static int wallet_home_sections_navigation_menu_skeleton;
    /**
     * wallet_home_sections_padding and wallet_home_sections_separator are also layout ids, not
     * dimension or drawable ids. Because every field is a plain int, nothing stops one being
     * passed where an R.dimen or R.drawable id is expected; that mistake only shows up at run
     * time.
     */
    public static int wallet_home_sections_padding;
    public static int wallet_home_sections_separator;
    public static int wallet_home_sections_sheet_content;
    public static int wallet_home_sections_sheet_section_item;
    public static int wallet_home_sections_sheet_section_item_edit;
    public static int wallet_home_sections_sheet_section_title_item;
    public static int wallet_home_sections_shortcuts;
    public static int wallet_home_sections_shortcuts_item;
    public static int wallet_home_sections_subaccounts_carousel;
    public static int wallet_home_sections_subaccounts_ftu_card;
    public static int wallet_home_sections_subaccounts_tenencia_card;
    public static int wallet_home_sections_tabs_layout;
    public static int wallet_home_shortcut_skeleton;
    public static int wallet_home_shortcuts_icon_view;
    public static int wallet_home_spacer_widget;
    public static int wallet_home_tabs_skeleton;
    public static int wallet_home_text_widget;

    /**
     * The JVM runs this block once, during class initialization. If two threads touch the class at
     * the same moment, one runs the block while the other waits, so no reader sees a partly filled
     * set of fields.
     */
    static
    {
        // Example: after this line, inflater.inflate(wallet_home_account_plus_balloon, parent,
        // false) inflates the same layout as passing R.layout.wallet_home_account_plus_balloon.
        // With attachToRoot false, the new view is returned unattached, and parent only supplies
        // its layout params.
        wallet_home_account_plus_balloon = R.layout.wallet_home_account_plus_balloon;
        wallet_home_activities_amount_elements_image_and_text_pill = R.layout.wallet_home_activities_amount_elements_image_and_text_pill;
        wallet_home_activities_amount_elements_image_split_pill = R.layout.wallet_home_activities_amount_elements_image_split_pill;
        wallet_home_activities_ftu = R.layout.wallet_home_activities_ftu;
        wallet_home_activities_loading_footer = R.layout.wallet_home_activities_loading_footer;
        wallet_home_activities_row_activity = R.layout.wallet_home_activities_row_activity;
        wallet_home_activities_row_activity_feed = R.layout.wallet_home_activities_row_activity_feed;
        wallet_home_activities_row_activity_legacy = R.layout.wallet_home_activities_row_activity_legacy;
        wallet_home_activities_row_progress_bar = R.layout.wallet_home_activities_row_progress_bar;
        wallet_home_activities_see_all = R.layout.wallet_home_activities_see_all;
        wallet_home_activities_shortlist_view = R.layout.wallet_home_activities_shortlist_view;
        wallet_home_activities_skeleton_generic = R.layout.wallet_home_activities_skeleton_generic;
        wallet_home_activities_skeleton_header = R.layout.wallet_home_activities_skeleton_header;
        wallet_home_activities_skeleton_row_item_list = R.layout.wallet_home_activities_skeleton_row_item_list;
        wallet_home_activities_view = R.layout.wallet_home_activities_view;
        wallet_home_activity_test_layout = R.layout.wallet_home_activity_test_layout;
        wallet_home_additional_info_widget = R.layout.wallet_home_additional_info_widget;
        wallet_home_advanced_banner = R.layout.wallet_home_advanced_banner;
        wallet_home_animated_linear_progress_view = R.layout.wallet_home_animated_linear_progress_view;
        wallet_home_awareness_action_tips = R.layout.wallet_home_awareness_action_tips;
        wallet_home_balance_subtitle_view = R.layout.wallet_home_balance_subtitle_view;
        wallet_home_balance_widget = R.layout.wallet_home_balance_widget;
        wallet_home_balloon_tooltip = R.layout.wallet_home_balloon_tooltip;
        wallet_home_button_full_widget = R.layout.wallet_home_button_full_widget;
        wallet_home_chip_message_widget = R.layout.wallet_home_chip_message_widget;
        wallet_home_compound_widget = R.layout.wallet_home_compound_widget;
        wallet_home_cross_selling_skeleton = R.layout.wallet_home_cross_selling_skeleton;
        wallet_home_double_avatar = R.layout.wallet_home_double_avatar;
        wallet_home_fragment_banking_layout = R.layout.wallet_home_fragment_banking_layout;
        wallet_home_ftu_banner_widget = R.layout.wallet_home_ftu_banner_widget;
        wallet_home_header_avatar_skeleton = R.layout.wallet_home_header_avatar_skeleton;
        wallet_home_header_widget = R.layout.wallet_home_header_widget;
        wallet_home_icons_widget = R.layout.wallet_home_icons_widget;
        wallet_home_image_widget = R.layout.wallet_home_image_widget;
        wallet_home_multicontent_image_list_chip = R.layout.wallet_home_multicontent_image_list_chip;
        wallet_home_multicontent_image_view = R.layout.wallet_home_multicontent_image_view;
        wallet_home_multicontent_list = R.layout.wallet_home_multicontent_list;
        wallet_home_multicontent_separator_view = R.layout.wallet_home_multicontent_separator_view;
        wallet_home_multicontent_text_view = R.layout.wallet_home_multicontent_text_view;
        wallet_home_navigation_item_skeleton = R.layout.wallet_home_navigation_item_skeleton;
        wallet_home_optin_v2_component = R.layout.wallet_home_optin_v2_component;
        wallet_home_scoring_widget = R.layout.wallet_home_scoring_widget;
        wallet_home_section_header = R.layout.wallet_home_section_header;
        wallet_home_sections_ad_item_card_view_native = R.layout.wallet_home_sections_ad_item_card_view_native;
        wallet_home_sections_ads_carousel_view = R.layout.wallet_home_sections_ads_carousel_view;
        wallet_home_sections_badge_ci_view = R.layout.wallet_home_sections_badge_ci_view;
        wallet_home_sections_banking_info_row = R.layout.wallet_home_sections_banking_info_row;
        wallet_home_sections_banking_v2_assets = R.layout.wallet_home_sections_banking_v2_assets;
        wallet_home_sections_banking_v2_main_action_item = R.layout.wallet_home_sections_banking_v2_main_action_item;
        wallet_home_sections_banking_v2_main_actions = R.layout.wallet_home_sections_banking_v2_main_actions;
        wallet_home_sections_banking_v2_main_actions_v2 = R.layout.wallet_home_sections_banking_v2_main_actions_v2;
        wallet_home_sections_banking_v2_open_banking_accounts = R.layout.wallet_home_sections_banking_v2_open_banking_accounts;
        wallet_home_sections_bankingv2_assets_button = R.layout.wallet_home_sections_bankingv2_assets_button;
        wallet_home_sections_bankingv2_balance_row = R.layout.wallet_home_sections_bankingv2_balance_row;
        // The assignments follow the declaration list in the same alphabetical order, so a new
        // layout goes into both lists at matching places. A field that is declared but never
        // assigned still compiles; it stays 0, and inflating 0 fails with a resource-not-found
        // error.
        wallet_home_sections_bankingv2_benefit = R.layout.wallet_home_sections_bankingv2_benefit;
        wallet_home_sections_bankingv2_benefit_shimmer = R.layout.wallet_home_sections_bankingv2_benefit_shimmer;
        wallet_home_sections_bankingv2_bottom = R.layout.wallet_home_sections_bankingv2_bottom;
        wallet_home_sections_bankingv2_info_row = R.layout.wallet_home_sections_bankingv2_info_row;
        wallet_home_sections_banner_layout = R.layout.wallet_home_sections_banner_layout;
        wallet_home_sections_bottom_sheet_list = R.layout.wallet_home_sections_bottom_sheet_list;
        wallet_home_sections_carousel_card_view = R.layout.wallet_home_sections_carousel_card_view;
        wallet_home_sections_carousel_item_view = R.layout.wallet_home_sections_carousel_item_view;
        wallet_home_sections_carousel_skeleton_item_view = R.layout.wallet_home_sections_carousel_skeleton_item_view;
        wallet_home_sections_carousel_skeleton_title = R.layout.wallet_home_sections_carousel_skeleton_title;
        wallet_home_sections_carousel_tab_view = R.layout.wallet_home_sections_carousel_tab_view;
        wallet_home_sections_center_separator = R.layout.wallet_home_sections_center_separator;
        wallet_home_sections_cross_selling = R.layout.wallet_home_sections_cross_selling;
        wallet_home_sections_discount_benefits_item = R.layout.wallet_home_sections_discount_benefits_item;
        wallet_home_sections_discount_benefits_skeleton = R.layout.wallet_home_sections_discount_benefits_skeleton;
        wallet_home_sections_discount_benefits_view = R.layout.wallet_home_sections_discount_benefits_view;
        wallet_home_sections_header_account = R.layout.wallet_home_sections_header_account;
        wallet_home_sections_header_avatar = R.layout.wallet_home_sections_header_avatar;
        wallet_home_sections_header_balance_view = R.layout.wallet_home_sections_header_balance_view;
        wallet_home_sections_header_banner = R.layout.wallet_home_sections_header_banner;
        wallet_home_sections_info_banner_view = R.layout.wallet_home_sections_info_banner_view;
        wallet_home_sections_item_banking = R.layout.wallet_home_sections_item_banking;
        wallet_home_sections_item_bankingv2 = R.layout.wallet_home_sections_item_bankingv2;
        wallet_home_sections_loan = R.layout.wallet_home_sections_loan;
        // This layout shares its name stem with the modal strings in WalletHomeStrings and the
        // Modal styles in WalletHomeStyles. They are different resource types, so identical names
        // in R.layout, R.string and R.style give unrelated ids.
        wallet_home_sections_modal = R.layout.wallet_home_sections_modal;
        wallet_home_sections_multi_widget_image_skeleton = R.layout.wallet_home_sections_multi_widget_image_skeleton;
        wallet_home_sections_multi_widget_layout = R.layout.wallet_home_sections_multi_widget_layout;
        wallet_home_sections_multi_widget_skeleton = R.layout.wallet_home_sections_multi_widget_skeleton;
        wallet_home_sections_multi_widget_skeleton_hd = R.layout.wallet_home_sections_multi_widget_skeleton_hd;
        wallet_home_sections_multiwidget_shortcuts = R.layout.wallet_home_sections_multiwidget_shortcuts;
        wallet_home_sections_navigation_help = R.layout.wallet_home_sections_navigation_help;
        wallet_home_sections_navigation_menu = R.layout.wallet_home_sections_navigation_menu;
        wallet_home_sections_navigation_menu_item = R.layout.wallet_home_sections_navigation_menu_item;
        wallet_home_sections_navigation_menu_skeleton = R.layout.wallet_home_sections_navigation_menu_skeleton;
        wallet_home_sections_padding = R.layout.wallet_home_sections_padding;
        wallet_home_sections_separator = R.layout.wallet_home_sections_separator;
        wallet_home_sections_sheet_content = R.layout.wallet_home_sections_sheet_content;
        wallet_home_sections_sheet_section_item = R.layout.wallet_home_sections_sheet_section_item;
        wallet_home_sections_sheet_section_item_edit = R.layout.wallet_home_sections_sheet_section_item_edit;
        wallet_home_sections_sheet_section_title_item = R.layout.wallet_home_sections_sheet_section_title_item;
        wallet_home_sections_shortcuts = R.layout.wallet_home_sections_shortcuts;
        wallet_home_sections_shortcuts_item = R.layout.wallet_home_sections_shortcuts_item;
        wallet_home_sections_subaccounts_carousel = R.layout.wallet_home_sections_subaccounts_carousel;
        wallet_home_sections_subaccounts_ftu_card = R.layout.wallet_home_sections_subaccounts_ftu_card;
        wallet_home_sections_subaccounts_tenencia_card = R.layout.wallet_home_sections_subaccounts_tenencia_card;
        wallet_home_sections_tabs_layout = R.layout.wallet_home_sections_tabs_layout;
        wallet_home_shortcut_skeleton = R.layout.wallet_home_shortcut_skeleton;
        wallet_home_shortcuts_icon_view = R.layout.wallet_home_shortcuts_icon_view;
        wallet_home_spacer_widget = R.layout.wallet_home_spacer_widget;
        wallet_home_tabs_skeleton = R.layout.wallet_home_tabs_skeleton;
        // This is the final statement of the block. After it, all 105 declared fields hold their
        // R.layout values, matched one to one with the declarations.
        wallet_home_text_widget = R.layout.wallet_home_text_widget;
    }

    /**
     * The constructor is private and empty, so the class cannot be instantiated and is used only
     * through its static fields.
     */
    private WalletHomeViewIds()
    {
    }
}
