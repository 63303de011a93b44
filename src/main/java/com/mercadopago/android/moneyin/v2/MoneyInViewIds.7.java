package com.mercadopago.android.moneyin.v2;

/*
 * Static view id constants, mostly for map, material, merch, monthly picker,
 * notification center and money-in layouts.
 */
public final class MoneyInViewIds {
    /**
     * Each field copies its R.id value once, when this class is first initialized, and reading any
     * one field runs every assignment below. The fields are neither final nor compile-time
     * constants, so they cannot be used as case labels in a switch; match clicked or found view
     * ids with if/else comparisons instead. Because they are public and writable, assigning to one
     * from anywhere changes it for every later reader in the process. The matching R.id value
     * stays as it was, so code reading R.id and code reading this class can then disagree.
     */
    public static int map_card_selectable_text = com.mercadopago.android.moneyin.v2.R.id.map_card_selectable_text;
    public static int map_cards = com.mercadopago.android.moneyin.v2.R.id.map_cards;
    public static int map_cards_fade = com.mercadopago.android.moneyin.v2.R.id.map_cards_fade;
    public static int map_center = com.mercadopago.android.moneyin.v2.R.id.map_center;
    public static int map_cover = com.mercadopago.android.moneyin.v2.R.id.map_cover;
    public static int map_legend = com.mercadopago.android.moneyin.v2.R.id.map_legend;
    public static int map_legend_background = com.mercadopago.android.moneyin.v2.R.id.map_legend_background;
    public static int map_legend_background_border_top = com.mercadopago.android.moneyin.v2.R.id.map_legend_background_border_top;
    public static int map_legend_text = com.mercadopago.android.moneyin.v2.R.id.map_legend_text;
    public static int map_loading_view = com.mercadopago.android.moneyin.v2.R.id.map_loading_view;
    public static int map_touch_view = com.mercadopago.android.moneyin.v2.R.id.map_touch_view;
    public static int map_view = com.mercadopago.android.moneyin.v2.R.id.map_view;
    public static int maps_card_content = com.mercadopago.android.moneyin.v2.R.id.maps_card_content;
    public static int maps_card_shadow = com.mercadopago.android.moneyin.v2.R.id.maps_card_shadow;
    public static int maps_card_title = com.mercadopago.android.moneyin.v2.R.id.maps_card_title;
    public static int maps_empty_search = com.mercadopago.android.moneyin.v2.R.id.maps_empty_search;
    public static int maps_expandable_text_view_inner_text_view = com.mercadopago.android.moneyin.v2.R.id.maps_expandable_text_view_inner_text_view;
    public static int maps_filter_bar = com.mercadopago.android.moneyin.v2.R.id.maps_filter_bar;
    public static int maps_filters_bottom_sheet = com.mercadopago.android.moneyin.v2.R.id.maps_filters_bottom_sheet;
    public static int maps_filters_bottom_sheet_action = com.mercadopago.android.moneyin.v2.R.id.maps_filters_bottom_sheet_action;
    public static int maps_filters_bottom_sheet_hint = com.mercadopago.android.moneyin.v2.R.id.maps_filters_bottom_sheet_hint;
    public static int maps_filters_list = com.mercadopago.android.moneyin.v2.R.id.maps_filters_list;
    public static int maps_filters_toolbar = com.mercadopago.android.moneyin.v2.R.id.maps_filters_toolbar;
    public static int maps_filters_toolbar_action = com.mercadopago.android.moneyin.v2.R.id.maps_filters_toolbar_action;
    public static int maps_filters_toolbar_shadow = com.mercadopago.android.moneyin.v2.R.id.maps_filters_toolbar_shadow;
    public static int maps_item_action_name_view = com.mercadopago.android.moneyin.v2.R.id.maps_item_action_name_view;
    public static int maps_item_filter_name_view = com.mercadopago.android.moneyin.v2.R.id.maps_item_filter_name_view;
    public static int maps_item_filter_screen_section_title = com.mercadopago.android.moneyin.v2.R.id.maps_item_filter_screen_section_title;
    public static int maps_item_filter_screen_title = com.mercadopago.android.moneyin.v2.R.id.maps_item_filter_screen_title;
    public static int maps_loading_results = com.mercadopago.android.moneyin.v2.R.id.maps_loading_results;
    public static int maps_search_bar_on_filter_bar = com.mercadopago.android.moneyin.v2.R.id.maps_search_bar_on_filter_bar;
    public static int maps_search_bar_with_filters = com.mercadopago.android.moneyin.v2.R.id.maps_search_bar_with_filters;
    public static int maps_search_bar_with_filters_shadow = com.mercadopago.android.moneyin.v2.R.id.maps_search_bar_with_filters_shadow;
    public static int maps_selectable_card_divisor = com.mercadopago.android.moneyin.v2.R.id.maps_selectable_card_divisor;
    public static int margin_bottom_guideline = com.mercadopago.android.moneyin.v2.R.id.margin_bottom_guideline;
    public static int margin_end_guideline = com.mercadopago.android.moneyin.v2.R.id.margin_end_guideline;
    public static int margin_start_guideline = com.mercadopago.android.moneyin.v2.R.id.margin_start_guideline;
    public static int margin_top_guideline = com.mercadopago.android.moneyin.v2.R.id.margin_top_guideline;
    public static int margin_top_guideline_thb = com.mercadopago.android.moneyin.v2.R.id.margin_top_guideline_thb;
    public static int masked = com.mercadopago.android.moneyin.v2.R.id.masked;
    /**
     * match_constraint and match_parent are view id values, not layout sizes. Neither one is the
     * -1 of ViewGroup.LayoutParams.MATCH_PARENT, so passing one as a width or height gives a large
     * resource-id number instead of a fill rule.
     */
    public static int match_constraint = com.mercadopago.android.moneyin.v2.R.id.match_constraint;
    public static int match_parent = com.mercadopago.android.moneyin.v2.R.id.match_parent;
    public static int material_clock_display = com.mercadopago.android.moneyin.v2.R.id.material_clock_display;
    public static int material_clock_face = com.mercadopago.android.moneyin.v2.R.id.material_clock_face;
    public static int material_clock_hand = com.mercadopago.android.moneyin.v2.R.id.material_clock_hand;
    public static int material_clock_period_am_button = com.mercadopago.android.moneyin.v2.R.id.material_clock_period_am_button;
    public static int material_clock_period_pm_button = com.mercadopago.android.moneyin.v2.R.id.material_clock_period_pm_button;
    public static int material_clock_period_toggle = com.mercadopago.android.moneyin.v2.R.id.material_clock_period_toggle;
    public static int material_hour_text_input = com.mercadopago.android.moneyin.v2.R.id.material_hour_text_input;
    public static int material_hour_tv = com.mercadopago.android.moneyin.v2.R.id.material_hour_tv;
    public static int material_label = com.mercadopago.android.moneyin.v2.R.id.material_label;
    public static int material_minute_text_input = com.mercadopago.android.moneyin.v2.R.id.material_minute_text_input;
    public static int material_minute_tv = com.mercadopago.android.moneyin.v2.R.id.material_minute_tv;
    public static int material_textinput_timepicker = com.mercadopago.android.moneyin.v2.R.id.material_textinput_timepicker;
    public static int material_timepicker_cancel_button = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_cancel_button;
    public static int material_timepicker_container = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_container;
    public static int material_timepicker_edit_text = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_edit_text;
    public static int material_timepicker_mode_button = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_mode_button;
    public static int material_timepicker_ok_button = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_ok_button;
    public static int material_timepicker_view = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_view;
    public static int material_value_index = com.mercadopago.android.moneyin.v2.R.id.material_value_index;
    /**
     * This is a view id. It is unrelated to android.graphics.Matrix and to
     * ImageView.ScaleType.MATRIX, and it is only meaningful to calls that take a view id.
     */
    public static int matrix = com.mercadopago.android.moneyin.v2.R.id.matrix;
    public static int matrix_scale_type = com.mercadopago.android.moneyin.v2.R.id.matrix_scale_type;
    public static int media_actions = com.mercadopago.android.moneyin.v2.R.id.media_actions;
    /**
     * When an id like this keys View.setTag(int, Object), the platform requires a resource id as
     * the key and throws IllegalArgumentException for a plain int. Replacing this field's value
     * with an arbitrary number would break such a call.
     */
    public static int media_controller_compat_view_tag = com.mercadopago.android.moneyin.v2.R.id.media_controller_compat_view_tag;
    /**
     * medium, and mini further down, are view ids, not sizes or dimension values.
     */
    public static int medium = com.mercadopago.android.moneyin.v2.R.id.medium;
    public static int meli_map_frame_layout = com.mercadopago.android.moneyin.v2.R.id.meli_map_frame_layout;
    public static int menuItem = com.mercadopago.android.moneyin.v2.R.id.menuItem;
    public static int menu_header_accounts_layout = com.mercadopago.android.moneyin.v2.R.id.menu_header_accounts_layout;
    public static int menu_header_accounts_left_icon = com.mercadopago.android.moneyin.v2.R.id.menu_header_accounts_left_icon;
    public static int menu_header_accounts_right_icon = com.mercadopago.android.moneyin.v2.R.id.menu_header_accounts_right_icon;
    public static int menu_header_accounts_subtitle = com.mercadopago.android.moneyin.v2.R.id.menu_header_accounts_subtitle;
    public static int menu_header_accounts_title = com.mercadopago.android.moneyin.v2.R.id.menu_header_accounts_title;
    public static int mercado_coin_card_coin_balance = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_balance;
    public static int mercado_coin_card_coin_chevron = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_chevron;
    public static int mercado_coin_card_coin_exchange_rate = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_exchange_rate;
    public static int mercado_coin_card_coin_exchange_rate_text = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_exchange_rate_text;
    public static int mercado_coin_card_coin_image_view = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_image_view;
    public static int mercado_coin_card_coin_spacer = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_spacer;
    public static int mercado_coin_card_coin_subtitle = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_subtitle;
    public static int mercado_coin_card_coin_title = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_title;
    public static int mercado_coin_card_coin_variation_group = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_variation_group;
    public static int mercado_coin_card_coin_variation_pill = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_variation_pill;
    public static int mercado_coin_footer_separator = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_footer_separator;
    public static int mercado_coin_footer_title = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_footer_title;
    public static int mercado_coin_header_chevron = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_header_chevron;
    public static int mercado_coin_header_icon = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_header_icon;
    public static int mercado_coin_header_separator = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_header_separator;
    public static int mercado_coin_header_text = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_header_text;
    public static int merch_engine_container = com.mercadopago.android.moneyin.v2.R.id.merch_engine_container;
    public static int merch_realestates_badge_card = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_badge_card;
    public static int merch_realestates_button_big_card = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_button_big_card;
    public static int merch_realestates_button_chevron = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_button_chevron;
    public static int merch_realestates_button_text = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_button_text;
    public static int merch_realestates_card_close_button = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_close_button;
    public static int merch_realestates_card_container = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_container;
    public static int merch_realestates_card_image = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_image;
    public static int merch_realestates_card_image_constraint = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_image_constraint;
    public static int merch_realestates_card_image_shimmer_layout = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_image_shimmer_layout;
    public static int merch_realestates_card_view = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_view;
    public static int merch_realestates_relative_layout = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_relative_layout;
    public static int merch_realestates_skeleton = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_skeleton;
    public static int merch_realestates_skeleton_container = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_skeleton_container;
    public static int merch_realestates_subtitle_card = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_subtitle_card;
    public static int merch_realestates_title_card = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_title_card;
    public static int merch_realestates_view_divider = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_view_divider;
    public static int merch_realestates_webview_container = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_webview_container;
    public static int message = com.mercadopago.android.moneyin.v2.R.id.message;
    public static int messageView = com.mercadopago.android.moneyin.v2.R.id.messageView;
    public static int method_image = com.mercadopago.android.moneyin.v2.R.id.method_image;
    public static int method_image_circle = com.mercadopago.android.moneyin.v2.R.id.method_image_circle;
    public static int methods = com.mercadopago.android.moneyin.v2.R.id.methods;
    public static int middle = com.mercadopago.android.moneyin.v2.R.id.middle;
    public static int milestone = com.mercadopago.android.moneyin.v2.R.id.milestone;
    public static int milestone_note = com.mercadopago.android.moneyin.v2.R.id.milestone_note;
    public static int milestone_text = com.mercadopago.android.moneyin.v2.R.id.milestone_text;
    public static int milestone_title = com.mercadopago.android.moneyin.v2.R.id.milestone_title;
    public static int milestone_tracker_guideline = com.mercadopago.android.moneyin.v2.R.id.milestone_tracker_guideline;
    public static int mini = com.mercadopago.android.moneyin.v2.R.id.mini;
    public static int miniCard = com.mercadopago.android.moneyin.v2.R.id.miniCard;
    public static int miniCardButtonSeparator = com.mercadopago.android.moneyin.v2.R.id.miniCardButtonSeparator;
    public static int miniCardColumnButtonContainer = com.mercadopago.android.moneyin.v2.R.id.miniCardColumnButtonContainer;
    public static int miniCardFirstButtonBadge = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstButtonBadge;
    public static int miniCardFirstButtonBottomText = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstButtonBottomText;
    public static int miniCardFirstButtonImage = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstButtonImage;
    public static int miniCardFirstButtonSingleText = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstButtonSingleText;
    public static int miniCardFirstButtonTopText = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstButtonTopText;
    public static int miniCardFirstPulse = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstPulse;
    public static int miniCardHighlightedChevron = com.mercadopago.android.moneyin.v2.R.id.miniCardHighlightedChevron;
    public static int miniCardHighlightedImage = com.mercadopago.android.moneyin.v2.R.id.miniCardHighlightedImage;
    public static int miniCardHighlightedTitle = com.mercadopago.android.moneyin.v2.R.id.miniCardHighlightedTitle;
    public static int miniCardSecondButtonBadge = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondButtonBadge;
    public static int miniCardSecondButtonBottomText = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondButtonBottomText;
    public static int miniCardSecondButtonImage = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondButtonImage;
    public static int miniCardSecondButtonSingleText = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondButtonSingleText;
    public static int miniCardSecondButtonTopText = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondButtonTopText;
    public static int miniCardSecondPulse = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondPulse;
    public static int minicardBackgroundImage = com.mercadopago.android.moneyin.v2.R.id.minicardBackgroundImage;
    public static int minicardContainer = com.mercadopago.android.moneyin.v2.R.id.minicardContainer;
    public static int minicardFirstButtonAnimation = com.mercadopago.android.moneyin.v2.R.id.minicardFirstButtonAnimation;
    public static int minicardHighlightedColumnContainer = com.mercadopago.android.moneyin.v2.R.id.minicardHighlightedColumnContainer;
    public static int minicardSecondButtonAnimation = com.mercadopago.android.moneyin.v2.R.id.minicardSecondButtonAnimation;
    public static int minicardSectionsContainer = com.mercadopago.android.moneyin.v2.R.id.minicardSectionsContainer;
    public static int minicardSkeleton = com.mercadopago.android.moneyin.v2.R.id.minicardSkeleton;
    /**
     * The fields run in name order, not numeric order, so minutes_5 comes after minutes_30 (10,
     * 15, 30, 5, 60). The number in each name is not the field's value, and the int says nothing
     * about a count of minutes. Map a minute count to its id with an explicit table, not by
     * position or arithmetic.
     */
    public static int minutes_10 = com.mercadopago.android.moneyin.v2.R.id.minutes_10;
    public static int minutes_15 = com.mercadopago.android.moneyin.v2.R.id.minutes_15;
    public static int minutes_30 = com.mercadopago.android.moneyin.v2.R.id.minutes_30;
    public static int minutes_5 = com.mercadopago.android.moneyin.v2.R.id.minutes_5;
    public static int minutes_60 = com.mercadopago.android.moneyin.v2.R.id.minutes_60;
    public static int mirror = com.mercadopago.android.moneyin.v2.R.id.mirror;
    public static int mixed = com.mercadopago.android.moneyin.v2.R.id.mixed;
    public static int ml_view_pager_id = com.mercadopago.android.moneyin.v2.R.id.ml_view_pager_id;
    public static int mla_amount_display = com.mercadopago.android.moneyin.v2.R.id.mla_amount_display;
    public static int mla_amount_presets = com.mercadopago.android.moneyin.v2.R.id.mla_amount_presets;
    public static int mla_button_continue = com.mercadopago.android.moneyin.v2.R.id.mla_button_continue;
    public static int mla_calculator_container = com.mercadopago.android.moneyin.v2.R.id.mla_calculator_container;
    public static int mla_calculator_header = com.mercadopago.android.moneyin.v2.R.id.mla_calculator_header;
    public static int mla_calculator_title = com.mercadopago.android.moneyin.v2.R.id.mla_calculator_title;
    public static int mlc_amount_display = com.mercadopago.android.moneyin.v2.R.id.mlc_amount_display;
    public static int mlc_calculator_subtitle = com.mercadopago.android.moneyin.v2.R.id.mlc_calculator_subtitle;
    public static int mlc_calculator_title = com.mercadopago.android.moneyin.v2.R.id.mlc_calculator_title;
    public static int mlc_continue_button = com.mercadopago.android.moneyin.v2.R.id.mlc_continue_button;
    public static int mlc_input_layout = com.mercadopago.android.moneyin.v2.R.id.mlc_input_layout;
    public static int mlc_presets_container = com.mercadopago.android.moneyin.v2.R.id.mlc_presets_container;
    public static int mlm_amount_display = com.mercadopago.android.moneyin.v2.R.id.mlm_amount_display;
    public static int mlm_card_icon_item_container = com.mercadopago.android.moneyin.v2.R.id.mlm_card_icon_item_container;
    public static int mlm_card_info_container = com.mercadopago.android.moneyin.v2.R.id.mlm_card_info_container;
    public static int mlm_card_info_image = com.mercadopago.android.moneyin.v2.R.id.mlm_card_info_image;
    public static int mlm_card_info_text = com.mercadopago.android.moneyin.v2.R.id.mlm_card_info_text;
    public static int mlm_continue_button = com.mercadopago.android.moneyin.v2.R.id.mlm_continue_button;
    public static int mlm_debit_card_calculator = com.mercadopago.android.moneyin.v2.R.id.mlm_debit_card_calculator;
    public static int mlm_debit_card_help_button = com.mercadopago.android.moneyin.v2.R.id.mlm_debit_card_help_button;
    public static int mlm_input_layout = com.mercadopago.android.moneyin.v2.R.id.mlm_input_layout;
    public static int mlm_presets_container = com.mercadopago.android.moneyin.v2.R.id.mlm_presets_container;
    public static int mloth_amount_display = com.mercadopago.android.moneyin.v2.R.id.mloth_amount_display;
    public static int mloth_continue_button = com.mercadopago.android.moneyin.v2.R.id.mloth_continue_button;
    public static int mloth_input_layout = com.mercadopago.android.moneyin.v2.R.id.mloth_input_layout;
    public static int mloth_presets_container = com.mercadopago.android.moneyin.v2.R.id.mloth_presets_container;
    public static int mlprice_current_price = com.mercadopago.android.moneyin.v2.R.id.mlprice_current_price;
    public static int mlprice_decimal_part = com.mercadopago.android.moneyin.v2.R.id.mlprice_decimal_part;
    public static int mlprice_discount_label = com.mercadopago.android.moneyin.v2.R.id.mlprice_discount_label;
    public static int mlprice_entire_part = com.mercadopago.android.moneyin.v2.R.id.mlprice_entire_part;
    public static int mlprice_original_price = com.mercadopago.android.moneyin.v2.R.id.mlprice_original_price;
    public static int mltextview_img_id = com.mercadopago.android.moneyin.v2.R.id.mltextview_img_id;
    public static int mltextview_text_id = com.mercadopago.android.moneyin.v2.R.id.mltextview_text_id;
    public static int mock_mode = com.mercadopago.android.moneyin.v2.R.id.mock_mode;
    public static int modal_back_button = com.mercadopago.android.moneyin.v2.R.id.modal_back_button;
    public static int modal_card = com.mercadopago.android.moneyin.v2.R.id.modal_card;
    public static int modal_close_button = com.mercadopago.android.moneyin.v2.R.id.modal_close_button;
    public static int modal_dialog_subtitle = com.mercadopago.android.moneyin.v2.R.id.modal_dialog_subtitle;
    public static int modal_dialog_title = com.mercadopago.android.moneyin.v2.R.id.modal_dialog_title;
    public static int modal_frame = com.mercadopago.android.moneyin.v2.R.id.modal_frame;
    public static int modal_icon = com.mercadopago.android.moneyin.v2.R.id.modal_icon;
    public static int modal_title = com.mercadopago.android.moneyin.v2.R.id.modal_title;
    /**
     * This is a view id, not Calendar.MONDAY (2) or java.time.DayOfWeek.MONDAY. Turning a weekday
     * into this id, or back, needs an explicit mapping.
     */
    public static int monday = com.mercadopago.android.moneyin.v2.R.id.monday;
    public static int money = com.mercadopago.android.moneyin.v2.R.id.money;
    public static int money_amount_icon = com.mercadopago.android.moneyin.v2.R.id.money_amount_icon;
    public static int money_amount_text = com.mercadopago.android.moneyin.v2.R.id.money_amount_text;
    public static int money_split_view = com.mercadopago.android.moneyin.v2.R.id.money_split_view;
    public static int moneyin_collapsingToolbar = com.mercadopago.android.moneyin.v2.R.id.moneyin_collapsingToolbar;
    public static int moneyin_toolbar = com.mercadopago.android.moneyin.v2.R.id.moneyin_toolbar;
    /**
     * The numbered names, such as constraintlayout2 and view2 to view4, are separate ids. Each one
     * mirrors only its own R.id entry, so one cannot be derived from another by adding to it.
     */
    public static int moneyin_v2_barrier = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_barrier;
    public static int moneyin_v2_constraintlayout2 = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_constraintlayout2;
    public static int moneyin_v2_divider = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_divider;
    public static int moneyin_v2_view = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_view;
    public static int moneyin_v2_view2 = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_view2;
    public static int moneyin_v2_view3 = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_view3;
    public static int moneyin_v2_view4 = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_view4;
    /**
     * This is a view id, not a Typeface or a font family name.
     */
    public static int monospace = com.mercadopago.android.moneyin.v2.R.id.monospace;
    /**
     * monthGrid and month_grid are two distinct fields, each bound to its own R.id entry.
     * findViewById with one of them in a layout that declares only the other returns null.
     */
    public static int monthGrid = com.mercadopago.android.moneyin.v2.R.id.monthGrid;
    public static int monthSelectorIcon = com.mercadopago.android.moneyin.v2.R.id.monthSelectorIcon;
    public static int monthYearText = com.mercadopago.android.moneyin.v2.R.id.monthYearText;
    public static int month_grid = com.mercadopago.android.moneyin.v2.R.id.month_grid;
    public static int month_navigation_bar = com.mercadopago.android.moneyin.v2.R.id.month_navigation_bar;
    public static int month_navigation_fragment_toggle = com.mercadopago.android.moneyin.v2.R.id.month_navigation_fragment_toggle;
    public static int month_navigation_next = com.mercadopago.android.moneyin.v2.R.id.month_navigation_next;
    public static int month_navigation_previous = com.mercadopago.android.moneyin.v2.R.id.month_navigation_previous;
    public static int month_title = com.mercadopago.android.moneyin.v2.R.id.month_title;
    public static int monthly_date_picker = com.mercadopago.android.moneyin.v2.R.id.monthly_date_picker;
    public static int monthly_picker_bottom_sheet = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_bottom_sheet;
    public static int monthly_picker_container = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_container;
    public static int monthly_picker_dropdown = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_dropdown;
    public static int monthly_picker_error_screen = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_error_screen;
    public static int monthly_picker_header = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_header;
    public static int monthly_picker_info_message = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_info_message;
    public static int monthly_picker_primary_action = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_primary_action;
    public static int monthly_picker_radio_button_group = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_radio_button_group;
    public static int monthly_picker_selector_container = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_selector_container;
    public static int monthly_picker_title = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_title;
    public static int motion_base = com.mercadopago.android.moneyin.v2.R.id.motion_base;
    public static int motion_item_container = com.mercadopago.android.moneyin.v2.R.id.motion_item_container;
    public static int movement_separator = com.mercadopago.android.moneyin.v2.R.id.movement_separator;
    public static int movements_container = com.mercadopago.android.moneyin.v2.R.id.movements_container;
    public static int movements_recycler_view = com.mercadopago.android.moneyin.v2.R.id.movements_recycler_view;
    public static int mp_center_tab_title = com.mercadopago.android.moneyin.v2.R.id.mp_center_tab_title;
    public static int mpsdkAppBar = com.mercadopago.android.moneyin.v2.R.id.mpsdkAppBar;
    public static int mpsdkDescriptionMethod = com.mercadopago.android.moneyin.v2.R.id.mpsdkDescriptionMethod;
    public static int mpsdkInstallmentsInterest = com.mercadopago.android.moneyin.v2.R.id.mpsdkInstallmentsInterest;
    public static int mpsdkInstallmentsInterestTop = com.mercadopago.android.moneyin.v2.R.id.mpsdkInstallmentsInterestTop;
    public static int mpsdkInstallmentsText = com.mercadopago.android.moneyin.v2.R.id.mpsdkInstallmentsText;
    public static int mpsdkMPTermsAndConditions = com.mercadopago.android.moneyin.v2.R.id.mpsdkMPTermsAndConditions;
    public static int mpsdkProgressLayout = com.mercadopago.android.moneyin.v2.R.id.mpsdkProgressLayout;
    public static int mpsdkReimbursement = com.mercadopago.android.moneyin.v2.R.id.mpsdkReimbursement;
    public static int mpsdkTermsAndConditionsWebView = com.mercadopago.android.moneyin.v2.R.id.mpsdkTermsAndConditionsWebView;
    public static int mpsdkTitle = com.mercadopago.android.moneyin.v2.R.id.mpsdkTitle;
    public static int mpsdkToolbar = com.mercadopago.android.moneyin.v2.R.id.mpsdkToolbar;
    /**
     * Each mtrl_ field, like every other field here, just mirrors the same-named R.id entry; this
     * class adds no behaviour to these ids.
     */
    public static int mtrl_anchor_parent = com.mercadopago.android.moneyin.v2.R.id.mtrl_anchor_parent;
    public static int mtrl_calendar_day_selector_frame = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_day_selector_frame;
    public static int mtrl_calendar_days_of_week = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_days_of_week;
    public static int mtrl_calendar_frame = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_frame;
    public static int mtrl_calendar_main_pane = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_main_pane;
    public static int mtrl_calendar_months = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_months;
    public static int mtrl_calendar_selection_frame = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_selection_frame;
    public static int mtrl_calendar_text_input_frame = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_text_input_frame;
    public static int mtrl_calendar_year_selector_frame = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_year_selector_frame;
    public static int mtrl_card_checked_layer_id = com.mercadopago.android.moneyin.v2.R.id.mtrl_card_checked_layer_id;
    public static int mtrl_child_content_container = com.mercadopago.android.moneyin.v2.R.id.mtrl_child_content_container;
    public static int mtrl_internal_children_alpha_tag = com.mercadopago.android.moneyin.v2.R.id.mtrl_internal_children_alpha_tag;
    public static int mtrl_motion_snapshot_view = com.mercadopago.android.moneyin.v2.R.id.mtrl_motion_snapshot_view;
    public static int mtrl_picker_fullscreen = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_fullscreen;
    public static int mtrl_picker_header = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_header;
    public static int mtrl_picker_header_selection_text = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_header_selection_text;
    public static int mtrl_picker_header_title_and_selection = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_header_title_and_selection;
    public static int mtrl_picker_header_toggle = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_header_toggle;
    public static int mtrl_picker_text_input_date = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_text_input_date;
    public static int mtrl_picker_text_input_range_end = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_text_input_range_end;
    public static int mtrl_picker_text_input_range_start = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_text_input_range_start;
    public static int mtrl_picker_title_text = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_title_text;
    public static int mtrl_view_tag_bottom_padding = com.mercadopago.android.moneyin.v2.R.id.mtrl_view_tag_bottom_padding;
    public static int multipleOptionButton = com.mercadopago.android.moneyin.v2.R.id.multipleOptionButton;
    public static int multipleOptionButtonList = com.mercadopago.android.moneyin.v2.R.id.multipleOptionButtonList;
    /**
     * The eleven fields run in name order (1, 10, 11, 2 … 9), so declaration order is not choice
     * order. Index choices through an explicit list of these fields, not by position or by adding
     * to one id.
     */
    public static int multiple_choice_1 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_1;
    public static int multiple_choice_10 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_10;
    public static int multiple_choice_11 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_11;
    public static int multiple_choice_2 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_2;
    public static int multiple_choice_3 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_3;
    public static int multiple_choice_4 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_4;
    public static int multiple_choice_5 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_5;
    public static int multiple_choice_6 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_6;
    public static int multiple_choice_7 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_7;
    public static int multiple_choice_8 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_8;
    public static int multiple_choice_9 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_9;
    public static int multiple_choice_question_text = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_question_text;
    public static int multiple_choice_radio_group = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_radio_group;
    /**
     * This is a view id, not PorterDuff.Mode.MULTIPLY or any blend setting.
     */
    public static int multiply = com.mercadopago.android.moneyin.v2.R.id.multiply;
    public static int my_location_btn = com.mercadopago.android.moneyin.v2.R.id.my_location_btn;
    public static int myml_orders_packages_images_overflow_background = com.mercadopago.android.moneyin.v2.R.id.myml_orders_packages_images_overflow_background;
    public static int nameCardEditText = com.mercadopago.android.moneyin.v2.R.id.nameCardEditText;
    public static int native_reauth_remote_traces_button = com.mercadopago.android.moneyin.v2.R.id.native_reauth_remote_traces_button;
    public static int nav_controller_view_tag = com.mercadopago.android.moneyin.v2.R.id.nav_controller_view_tag;
    public static int nav_host_fragment_container = com.mercadopago.android.moneyin.v2.R.id.nav_host_fragment_container;
    public static int nav_menu_content = com.mercadopago.android.moneyin.v2.R.id.nav_menu_content;
    public static int nav_menu_coordinator = com.mercadopago.android.moneyin.v2.R.id.nav_menu_coordinator;
    public static int nav_menu_notif_badge_label = com.mercadopago.android.moneyin.v2.R.id.nav_menu_notif_badge_label;
    public static int nav_menu_toolbar = com.mercadopago.android.moneyin.v2.R.id.nav_menu_toolbar;
    public static int navigationToolbar = com.mercadopago.android.moneyin.v2.R.id.navigationToolbar;
    public static int navigation_header_container = com.mercadopago.android.moneyin.v2.R.id.navigation_header_container;
    public static int navigation_manager_stroke_background_dimmer_overlay = com.mercadopago.android.moneyin.v2.R.id.navigation_manager_stroke_background_dimmer_overlay;
    public static int navigation_manager_tabbar_coordinator_tabbar_ui = com.mercadopago.android.moneyin.v2.R.id.navigation_manager_tabbar_coordinator_tabbar_ui;
    public static int navigation_manager_tabbar_dimmer_rounded_corners_applied = com.mercadopago.android.moneyin.v2.R.id.navigation_manager_tabbar_dimmer_rounded_corners_applied;
    public static int navigation_manager_tabbar_fab_dimmer_overlay = com.mercadopago.android.moneyin.v2.R.id.navigation_manager_tabbar_fab_dimmer_overlay;
    public static int navigation_manager_tabbar_navigation_view = com.mercadopago.android.moneyin.v2.R.id.navigation_manager_tabbar_navigation_view;
    /**
     * This is a view id, not DialogInterface.BUTTON_NEGATIVE (-2). Button callbacks from a dialog
     * will never report this value.
     */
    public static int negative = com.mercadopago.android.moneyin.v2.R.id.negative;
    public static int neither_helpful_nor_unhelpful = com.mercadopago.android.moneyin.v2.R.id.neither_helpful_nor_unhelpful;
    public static int nested_scrollable_input_form = com.mercadopago.android.moneyin.v2.R.id.nested_scrollable_input_form;
    /**
     * This is a view id, not DialogInterface.BUTTON_NEUTRAL (-3).
     */
    public static int neutral = com.mercadopago.android.moneyin.v2.R.id.neutral;
    public static int never = com.mercadopago.android.moneyin.v2.R.id.never;
    public static int neverCompleteToEnd = com.mercadopago.android.moneyin.v2.R.id.neverCompleteToEnd;
    public static int neverCompleteToStart = com.mercadopago.android.moneyin.v2.R.id.neverCompleteToStart;
    public static int new_account_badge = com.mercadopago.android.moneyin.v2.R.id.new_account_badge;
    /**
     * This is a view id, not EditorInfo.IME_ACTION_NEXT. An editor action listener never receives
     * it as an action code.
     */
    public static int next = com.mercadopago.android.moneyin.v2.R.id.next;
    public static int nextMonthButton = com.mercadopago.android.moneyin.v2.R.id.nextMonthButton;
    public static int next_view_badge = com.mercadopago.android.moneyin.v2.R.id.next_view_badge;
    public static int noState = com.mercadopago.android.moneyin.v2.R.id.noState;
    public static int no_button = com.mercadopago.android.moneyin.v2.R.id.no_button;
    public static int no_rate = com.mercadopago.android.moneyin.v2.R.id.no_rate;
    public static int no_results_subtitle = com.mercadopago.android.moneyin.v2.R.id.no_results_subtitle;
    public static int no_results_title = com.mercadopago.android.moneyin.v2.R.id.no_results_title;
    public static int no_scale_type = com.mercadopago.android.moneyin.v2.R.id.no_scale_type;
    /**
     * This names a real view id. It is not View.NO_ID (-1), so a view carrying it does have an id,
     * and a check for "no id" must still compare against View.NO_ID.
     */
    public static int none = com.mercadopago.android.moneyin.v2.R.id.none;
    public static int normal = com.mercadopago.android.moneyin.v2.R.id.normal;
    public static int north = com.mercadopago.android.moneyin.v2.R.id.north;
    public static int notif_actions_google_maps_request_code = com.mercadopago.android.moneyin.v2.R.id.notif_actions_google_maps_request_code;
    public static int notif_actions_postpone_request_code = com.mercadopago.android.moneyin.v2.R.id.notif_actions_postpone_request_code;
    public static int notif_row_text = com.mercadopago.android.moneyin.v2.R.id.notif_row_text;
    public static int notif_twitter_bar = com.mercadopago.android.moneyin.v2.R.id.notif_twitter_bar;
    public static int notifcenter_banner = com.mercadopago.android.moneyin.v2.R.id.notifcenter_banner;
    public static int notifcenter_bullets_layout = com.mercadopago.android.moneyin.v2.R.id.notifcenter_bullets_layout;
    public static int notifcenter_buttons_layout = com.mercadopago.android.moneyin.v2.R.id.notifcenter_buttons_layout;
    public static int notifcenter_content_layout = com.mercadopago.android.moneyin.v2.R.id.notifcenter_content_layout;
    public static int notifcenter_date = com.mercadopago.android.moneyin.v2.R.id.notifcenter_date;
    public static int notifcenter_dirty_container = com.mercadopago.android.moneyin.v2.R.id.notifcenter_dirty_container;
    public static int notifcenter_feedback_view = com.mercadopago.android.moneyin.v2.R.id.notifcenter_feedback_view;
    public static int notifcenter_feedback_view_container = com.mercadopago.android.moneyin.v2.R.id.notifcenter_feedback_view_container;
    public static int notifcenter_foreground_view = com.mercadopago.android.moneyin.v2.R.id.notifcenter_foreground_view;
    public static int notifcenter_fragment = com.mercadopago.android.moneyin.v2.R.id.notifcenter_fragment;
    public static int notifcenter_fragment_container = com.mercadopago.android.moneyin.v2.R.id.notifcenter_fragment_container;
    public static int notifcenter_image = com.mercadopago.android.moneyin.v2.R.id.notifcenter_image;
    /**
     * The four image fields are separate ids. Use each one by name rather than computing image1 to
     * image3 from image0.
     */
    public static int notifcenter_orders_purchase_image0 = com.mercadopago.android.moneyin.v2.R.id.notifcenter_orders_purchase_image0;
    public static int notifcenter_orders_purchase_image1 = com.mercadopago.android.moneyin.v2.R.id.notifcenter_orders_purchase_image1;
    public static int notifcenter_orders_purchase_image2 = com.mercadopago.android.moneyin.v2.R.id.notifcenter_orders_purchase_image2;
    public static int notifcenter_orders_purchase_image3 = com.mercadopago.android.moneyin.v2.R.id.notifcenter_orders_purchase_image3;
    public static int notifcenter_picture_layout_type = com.mercadopago.android.moneyin.v2.R.id.notifcenter_picture_layout_type;
    public static int notifcenter_progressbar = com.mercadopago.android.moneyin.v2.R.id.notifcenter_progressbar;
    public static int notifcenter_purchase_shipping = com.mercadopago.android.moneyin.v2.R.id.notifcenter_purchase_shipping;
    public static int notifcenter_recyclerview = com.mercadopago.android.moneyin.v2.R.id.notifcenter_recyclerview;
    public static int notifcenter_recyclerview_container = com.mercadopago.android.moneyin.v2.R.id.notifcenter_recyclerview_container;
    public static int notifcenter_resources = com.mercadopago.android.moneyin.v2.R.id.notifcenter_resources;
    public static int notifcenter_row_icon = com.mercadopago.android.moneyin.v2.R.id.notifcenter_row_icon;
    public static int notifcenter_std_layout = com.mercadopago.android.moneyin.v2.R.id.notifcenter_std_layout;
    public static int notifcenter_text = com.mercadopago.android.moneyin.v2.R.id.notifcenter_text;
    public static int notifcenter_title = com.mercadopago.android.moneyin.v2.R.id.notifcenter_title;
    public static int notifcenter_toolbar = com.mercadopago.android.moneyin.v2.R.id.notifcenter_toolbar;
    public static int notifcenter_tracking_segment_dto = com.mercadopago.android.moneyin.v2.R.id.notifcenter_tracking_segment_dto;
    public static int notifcenter_tracking_segment_label = com.mercadopago.android.moneyin.v2.R.id.notifcenter_tracking_segment_label;
    public static int notifcenter_trackingsegments_dto = com.mercadopago.android.moneyin.v2.R.id.notifcenter_trackingsegments_dto;
    public static int notifcenter_trackingsegments_segments = com.mercadopago.android.moneyin.v2.R.id.notifcenter_trackingsegments_segments;
    public static int notifcenter_update_progress_bar = com.mercadopago.android.moneyin.v2.R.id.notifcenter_update_progress_bar;
    public static int notification_background = com.mercadopago.android.moneyin.v2.R.id.notification_background;
    public static int notification_center_edit = com.mercadopago.android.moneyin.v2.R.id.notification_center_edit;
    public static int notification_main_column = com.mercadopago.android.moneyin.v2.R.id.notification_main_column;
    public static int notification_main_column_container = com.mercadopago.android.moneyin.v2.R.id.notification_main_column_container;
    public static int nowrap = com.mercadopago.android.moneyin.v2.R.id.nowrap;
    public static int nsv_accounts_container = com.mercadopago.android.moneyin.v2.R.id.nsv_accounts_container;
    public static int nsv_frequencies_container = com.mercadopago.android.moneyin.v2.R.id.nsv_frequencies_container;
    public static int nsv_receipt_container = com.mercadopago.android.moneyin.v2.R.id.nsv_receipt_container;
    public static int numberCardEditText = com.mercadopago.android.moneyin.v2.R.id.numberCardEditText;
    public static int number_account = com.mercadopago.android.moneyin.v2.R.id.number_account;
    public static int of_account_balance = com.mercadopago.android.moneyin.v2.R.id.of_account_balance;
    public static int of_account_container = com.mercadopago.android.moneyin.v2.R.id.of_account_container;
    public static int of_account_description = com.mercadopago.android.moneyin.v2.R.id.of_account_description;
    public static int of_account_list_alert_message = com.mercadopago.android.moneyin.v2.R.id.of_account_list_alert_message;
    public static int of_account_list_subtitle = com.mercadopago.android.moneyin.v2.R.id.of_account_list_subtitle;
    public static int of_account_list_title = com.mercadopago.android.moneyin.v2.R.id.of_account_list_title;
    public static int of_account_list_tooltip_title = com.mercadopago.android.moneyin.v2.R.id.of_account_list_tooltip_title;
    public static int of_account_name = com.mercadopago.android.moneyin.v2.R.id.of_account_name;
    public static int of_action_container = com.mercadopago.android.moneyin.v2.R.id.of_action_container;
    public static int of_action_icon_item_container = com.mercadopago.android.moneyin.v2.R.id.of_action_icon_item_container;
    public static int of_action_image = com.mercadopago.android.moneyin.v2.R.id.of_action_image;
    public static int of_action_name = com.mercadopago.android.moneyin.v2.R.id.of_action_name;
    public static int of_actions_card = com.mercadopago.android.moneyin.v2.R.id.of_actions_card;
    public static int of_actions_list = com.mercadopago.android.moneyin.v2.R.id.of_actions_list;
    public static int of_bank_icon_item_container = com.mercadopago.android.moneyin.v2.R.id.of_bank_icon_item_container;
    public static int of_bank_image = com.mercadopago.android.moneyin.v2.R.id.of_bank_image;
    public static int of_bank_list = com.mercadopago.android.moneyin.v2.R.id.of_bank_list;
    public static int of_bank_name = com.mercadopago.android.moneyin.v2.R.id.of_bank_name;
    public static int of_item_separator = com.mercadopago.android.moneyin.v2.R.id.of_item_separator;
    public static int of_select_account_image = com.mercadopago.android.moneyin.v2.R.id.of_select_account_image;
    /**
     * off and on are two separate view ids, not a boolean or a 0/1 flag. Read a toggle's state
     * from the view, not from these values.
     */
    public static int off = com.mercadopago.android.moneyin.v2.R.id.off;
    public static int official_store = com.mercadopago.android.moneyin.v2.R.id.official_store;
    public static int official_store_bottom_space = com.mercadopago.android.moneyin.v2.R.id.official_store_bottom_space;
    public static int official_store_group = com.mercadopago.android.moneyin.v2.R.id.official_store_group;
    public static int official_store_icon = com.mercadopago.android.moneyin.v2.R.id.official_store_icon;
    public static int offline_confirm_button_container = com.mercadopago.android.moneyin.v2.R.id.offline_confirm_button_container;
    public static int offline_methods = com.mercadopago.android.moneyin.v2.R.id.offline_methods;
    public static int offline_methods_bottom_sheet = com.mercadopago.android.moneyin.v2.R.id.offline_methods_bottom_sheet;
    public static int okButtonSkeleton = com.mercadopago.android.moneyin.v2.R.id.okButtonSkeleton;
    public static int old_price = com.mercadopago.android.moneyin.v2.R.id.old_price;
    public static int old_price_andes_money_amount = com.mercadopago.android.moneyin.v2.R.id.old_price_andes_money_amount;
    public static int old_price_group = com.mercadopago.android.moneyin.v2.R.id.old_price_group;
    public static int on = com.mercadopago.android.moneyin.v2.R.id.on;
    public static int onTouch = com.mercadopago.android.moneyin.v2.R.id.onTouch;
    public static int on_boarding_blocker_back = com.mercadopago.android.moneyin.v2.R.id.on_boarding_blocker_back;
    public static int on_boarding_blocker_description_text_view = com.mercadopago.android.moneyin.v2.R.id.on_boarding_blocker_description_text_view;
    public static int on_boarding_blocker_image_view = com.mercadopago.android.moneyin.v2.R.id.on_boarding_blocker_image_view;
    public static int on_boarding_blocker_instruction_text_view_one = com.mercadopago.android.moneyin.v2.R.id.on_boarding_blocker_instruction_text_view_one;
}
