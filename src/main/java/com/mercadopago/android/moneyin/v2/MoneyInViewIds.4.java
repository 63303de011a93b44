package com.mercadopago.android.moneyin.v2;

/**
 * Holds one public static int for each listed name, each copied from the field of the same name in
 * R.id. The names match their sources exactly, so a caller can move from R.id.x to
 * MoneyInViewIds.x by changing only the qualifier.
 */
public final class MoneyInViewIds {

    /**
     * Entries are kept in code-point order, where uppercase sorts before underscore and underscore
     * before lowercase. For example, dividerLine comes before divider_guideline, which comes
     * before dividingLineView. Blank lines only break the list up visually; the order runs on
     * across them, so insert new names where that order puts them.
     */
    public static int debin_footer_text = R.id.debin_footer_text;
    public static int debin_help_button = R.id.debin_help_button;
    public static int debin_icon_action = R.id.debin_icon_action;
    public static int debin_icon_footer = R.id.debin_icon_footer;
    public static int debin_information_icon = R.id.debin_information_icon;
    public static int debin_information_title = R.id.debin_information_title;
    public static int debin_inoperability_description = R.id.debin_inoperability_description;
    public static int debin_inoperability_icon = R.id.debin_inoperability_icon;
    public static int debin_item_separator = R.id.debin_item_separator;
    public static int debin_onboarding_primary_button = R.id.debin_onboarding_primary_button;
    public static int debin_onboarding_secondary_button = R.id.debin_onboarding_secondary_button;
    public static int debin_option_icon = R.id.debin_option_icon;
    public static int debin_processing_container = R.id.debin_processing_container;
    public static int debin_reason_list = R.id.debin_reason_list;
    public static int debin_select_account_image = R.id.debin_select_account_image;
    public static int debin_success_description = R.id.debin_success_description;
    public static int debin_success_title = R.id.debin_success_title;

    public static int decelerate = R.id.decelerate;
    public static int decelerateAndComplete = R.id.decelerateAndComplete;
    public static int decor_content_parent = R.id.decor_content_parent;
    public static int deeplinks_landing_error_view = R.id.deeplinks_landing_error_view;
    public static int deeplinks_landing_spinner = R.id.deeplinks_landing_spinner;
    public static int defaultBackground = R.id.defaultBackground;
    public static int defaultMargin = R.id.defaultMargin;
    public static int default_activity_button = R.id.default_activity_button;
    public static int delete_account_button = R.id.delete_account_button;
    public static int delete_account_container = R.id.delete_account_container;
    public static int delete_account_number = R.id.delete_account_number;
    public static int delete_account_type = R.id.delete_account_type;
    public static int delete_accounts_container = R.id.delete_accounts_container;
    public static int delete_accounts_scroll_view = R.id.delete_accounts_scroll_view;
    public static int delete_accounts_title = R.id.delete_accounts_title;

    public static int delete_icon = R.id.delete_icon;
    public static int deltaRelative = R.id.deltaRelative;
    public static int description = R.id.description;
    public static int description_amount = R.id.description_amount;
    public static int description_icon = R.id.description_icon;
    public static int description_progress_state = R.id.description_progress_state;
    public static int description_space = R.id.description_space;
    public static int description_text_view = R.id.description_text_view;
    public static int descriptions = R.id.descriptions;
    public static int design_bottom_sheet = R.id.design_bottom_sheet;
    public static int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static int design_menu_item_text = R.id.design_menu_item_text;
    public static int design_navigation_view = R.id.design_navigation_view;
    public static int destination_bank_name = R.id.destination_bank_name;
    public static int destination_label = R.id.destination_label;
    public static int detail = R.id.detail;
    /**
     * detailTextLabel sits above detail_account_section because uppercase T sorts before the
     * underscore.
     */
    public static int detailTextLabel = R.id.detailTextLabel;
    public static int detail_account_section = R.id.detail_account_section;
    public static int detail_amount_section = R.id.detail_amount_section;
    public static int detail_descriptions = R.id.detail_descriptions;
    public static int detail_frequency_date_section = R.id.detail_frequency_date_section;
    public static int detail_frequency_type_section = R.id.detail_frequency_type_section;
    public static int detail_icon = R.id.detail_icon;
    public static int detail_icon_container = R.id.detail_icon_container;
    public static int detail_message = R.id.detail_message;
    public static int detail_next_deposit_section = R.id.detail_next_deposit_section;
    public static int detail_subtitle = R.id.detail_subtitle;
    public static int detail_title = R.id.detail_title;
    public static int details = R.id.details;
    public static int dialogCloseButton = R.id.dialogCloseButton;
    public static int dialog_button = R.id.dialog_button;
    public static int dialog_description = R.id.dialog_description;
    public static int dialog_permissions_message = R.id.dialog_permissions_message;
    public static int dialog_permissions_title = R.id.dialog_permissions_title;
    public static int dialog_title = R.id.dialog_title;
    public static int disable = R.id.disable;
    public static int disabled = R.id.disabled;
    public static int disclosure = R.id.disclosure;
    public static int discount = R.id.discount;
    public static int discountView = R.id.discountView;
    public static int discount_item = R.id.discount_item;
    public static int discount_item_icon = R.id.discount_item_icon;
    public static int discount_item_overlay = R.id.discount_item_overlay;
    public static int discount_item_subtitle = R.id.discount_item_subtitle;
    public static int discount_item_title = R.id.discount_item_title;

    public static int discounts_payers_list_row_click = R.id.discounts_payers_list_row_click;
    public static int discounts_payers_list_row_label_container = R.id.discounts_payers_list_row_label_container;
    public static int discounts_payers_list_row_main_label_container = R.id.discounts_payers_list_row_main_label_container;
    public static int discovery_action = R.id.discovery_action;
    public static int discovery_end_text_guideline = R.id.discovery_end_text_guideline;
    public static int discovery_margin_bottom_guideline = R.id.discovery_margin_bottom_guideline;
    public static int discovery_margin_start_guideline = R.id.discovery_margin_start_guideline;
    public static int discovery_margin_top_guideline = R.id.discovery_margin_top_guideline;
    public static int discovery_picture = R.id.discovery_picture;
    public static int discovery_primary_title = R.id.discovery_primary_title;
    public static int discovery_start_image_guideline = R.id.discovery_start_image_guideline;
    public static int discovery_title = R.id.discovery_title;
    public static int disjoint = R.id.disjoint;
    /**
     * These four names are copied character for character, including the mixed case and the
     * repeated segments. Each must match its source field exactly, or the initializer does not
     * compile.
     */
    public static int dismissContent_dismissBottomSheetContent_andesButton_sendButton = R.id.dismissContent_dismissBottomSheetContent_andesButton_sendButton;
    public static int dismissContent_dismissBottomSheetContent_andesRadioGroup_dismissReasonsList = R.id.dismissContent_dismissBottomSheetContent_andesRadioGroup_dismissReasonsList;
    public static int dismissContent_dismissBottomSheetContent_andesTextArea_dismissReasonsCustom = R.id.dismissContent_dismissBottomSheetContent_andesTextArea_dismissReasonsCustom;
    public static int dismissContent_dismissBottomSheetContent_andesTextView_dismissReasonsTitle = R.id.dismissContent_dismissBottomSheetContent_andesTextView_dismissReasonsTitle;
    public static int dismiss_button = R.id.dismiss_button;
    public static int dismiss_button_container = R.id.dismiss_button_container;
    public static int divider = R.id.divider;
    public static int dividerLine = R.id.dividerLine;
    public static int divider_guideline = R.id.divider_guideline;
    public static int divider_items = R.id.divider_items;
    public static int divider_view = R.id.divider_view;
    public static int dividingLineView = R.id.dividingLineView;
    public static int domi_calculator_amount_display = R.id.domi_calculator_amount_display;
    public static int domi_calculator_amount_presets = R.id.domi_calculator_amount_presets;
    public static int domi_calculator_primary_button = R.id.domi_calculator_primary_button;
    public static int domi_calculator_title = R.id.domi_calculator_title;
    public static int domi_calculator_v2 = R.id.domi_calculator_v2;
    public static int domi_cancel_custom_container = R.id.domi_cancel_custom_container;
    public static int domi_detail_card1 = R.id.domi_detail_card1;
    public static int domi_detail_card2 = R.id.domi_detail_card2;
    public static int domi_detail_title = R.id.domi_detail_title;
    public static int domi_help_button = R.id.domi_help_button;
    public static int domi_ryc_account_section = R.id.domi_ryc_account_section;
    public static int domi_ryc_amount_section = R.id.domi_ryc_amount_section;
    public static int domi_ryc_button = R.id.domi_ryc_button;
    public static int domi_ryc_card1 = R.id.domi_ryc_card1;
    public static int domi_ryc_card2 = R.id.domi_ryc_card2;
    /**
     * This line spells frecuency and the next line spells frequency. Both stand as written because
     * each must match its own source field. A caller reaching for one spelling will not find the
     * other.
     */
    public static int domi_ryc_frecuency_type_section = R.id.domi_ryc_frecuency_type_section;
    public static int domi_ryc_frequency_date_section = R.id.domi_ryc_frequency_date_section;
    public static int domi_ryc_title = R.id.domi_ryc_title;
    public static int dot = R.id.dot;
    public static int dot_layout = R.id.dot_layout;

    public static int downloadButton = R.id.downloadButton;
    public static int downloadView = R.id.downloadView;
    public static int dragAnticlockwise = R.id.dragAnticlockwise;
    public static int dragClockwise = R.id.dragClockwise;
    public static int dragDown = R.id.dragDown;
    public static int dragEnd = R.id.dragEnd;
    public static int dragLeft = R.id.dragLeft;
    public static int dragRight = R.id.dragRight;
    public static int dragStart = R.id.dragStart;
    public static int dragUp = R.id.dragUp;
    public static int drag_indicator = R.id.drag_indicator;
    public static int drawee_view_thumbnail = R.id.drawee_view_thumbnail;
    public static int drawer_base_content = R.id.drawer_base_content;
    public static int drawer_base_menu = R.id.drawer_base_menu;
    public static int drawer_drawer_chevron = R.id.drawer_drawer_chevron;
    public static int drawer_navigation_badge_icon = R.id.drawer_navigation_badge_icon;
    public static int drawer_navigation_badge_label = R.id.drawer_navigation_badge_label;

    public static int drawer_navigation_badge_right_icon = R.id.drawer_navigation_badge_right_icon;
    public static int drawer_navigation_badge_text = R.id.drawer_navigation_badge_text;
    public static int drawer_navigation_default_icon = R.id.drawer_navigation_default_icon;
    public static int drawer_navigation_default_right_icon = R.id.drawer_navigation_default_right_icon;
    public static int drawer_navigation_default_text = R.id.drawer_navigation_default_text;
    public static int drawer_navigation_tag_icon = R.id.drawer_navigation_tag_icon;
    public static int drawer_navigation_tag_label = R.id.drawer_navigation_tag_label;
    public static int drawer_navigation_tag_right_icon = R.id.drawer_navigation_tag_right_icon;
    public static int drawer_navigation_tag_text = R.id.drawer_navigation_tag_text;
    public static int drawer_pill_container = R.id.drawer_pill_container;
    public static int drawer_pill_image_loader = R.id.drawer_pill_image_loader;
    public static int drawer_pill_left_icon = R.id.drawer_pill_left_icon;
    public static int drawer_pill_right_icon = R.id.drawer_pill_right_icon;
    public static int drawer_pill_text = R.id.drawer_pill_text;
    public static int dropdown = R.id.dropdown;
    public static int dropdownContainer = R.id.dropdownContainer;
    public static int dropdownIssuers = R.id.dropdownIssuers;
    public static int dropdownLabel = R.id.dropdownLabel;
    public static int dropdown_item_value = R.id.dropdown_item_value;
    public static int dropdown_menu = R.id.dropdown_menu;
    public static int dropdown_view = R.id.dropdown_view;
    public static int dummyContainer = R.id.dummyContainer;
    public static int dv_subtitle = R.id.dv_subtitle;
    /**
     * Most carousel elements come in a base field plus _extended, _shortened and _super variants.
     * Each variant is a separate id, so code that picks a variant has to name the full field;
     * nothing here maps one variant to another.
     */
    public static int dynamic_cover_carousel_card_container = R.id.dynamic_cover_carousel_card_container;
    public static int dynamic_cover_carousel_card_container_extended = R.id.dynamic_cover_carousel_card_container_extended;
    public static int dynamic_cover_carousel_card_container_shortened = R.id.dynamic_cover_carousel_card_container_shortened;
    public static int dynamic_cover_carousel_card_container_super = R.id.dynamic_cover_carousel_card_container_super;
    public static int dynamic_cover_carousel_card_image = R.id.dynamic_cover_carousel_card_image;
    public static int dynamic_cover_carousel_card_image_extended = R.id.dynamic_cover_carousel_card_image_extended;
    public static int dynamic_cover_carousel_card_image_shortened = R.id.dynamic_cover_carousel_card_image_shortened;
    public static int dynamic_cover_carousel_card_image_super = R.id.dynamic_cover_carousel_card_image_super;
    public static int dynamic_cover_carousel_discount_container = R.id.dynamic_cover_carousel_discount_container;
    public static int dynamic_cover_carousel_discount_container_extended = R.id.dynamic_cover_carousel_discount_container_extended;
    public static int dynamic_cover_carousel_discount_container_shortened = R.id.dynamic_cover_carousel_discount_container_shortened;
    public static int dynamic_cover_carousel_discount_container_super = R.id.dynamic_cover_carousel_discount_container_super;
    public static int dynamic_cover_carousel_discount_text = R.id.dynamic_cover_carousel_discount_text;
    public static int dynamic_cover_carousel_discount_text_extended = R.id.dynamic_cover_carousel_discount_text_extended;
    public static int dynamic_cover_carousel_discount_text_shortened = R.id.dynamic_cover_carousel_discount_text_shortened;
    public static int dynamic_cover_carousel_discount_text_super = R.id.dynamic_cover_carousel_discount_text_super;
    /**
     * The footer image and footer text exist only with the _super suffix. There is no base,
     * _extended or _shortened field for them.
     */
    public static int dynamic_cover_carousel_footer_image_super = R.id.dynamic_cover_carousel_footer_image_super;
    public static int dynamic_cover_carousel_footer_text_super = R.id.dynamic_cover_carousel_footer_text_super;
    public static int dynamic_cover_carousel_gradient = R.id.dynamic_cover_carousel_gradient;
    public static int dynamic_cover_carousel_gradient_extended = R.id.dynamic_cover_carousel_gradient_extended;
    public static int dynamic_cover_carousel_gradient_shortened = R.id.dynamic_cover_carousel_gradient_shortened;
    public static int dynamic_cover_carousel_gradient_super = R.id.dynamic_cover_carousel_gradient_super;
    /**
     * The middle image has the three suffixed variants but no base field. The top image at the
     * next group does the same.
     */
    public static int dynamic_cover_carousel_middle_image_extended = R.id.dynamic_cover_carousel_middle_image_extended;
    public static int dynamic_cover_carousel_middle_image_shortened = R.id.dynamic_cover_carousel_middle_image_shortened;
    public static int dynamic_cover_carousel_middle_image_super = R.id.dynamic_cover_carousel_middle_image_super;
    public static int dynamic_cover_carousel_rating_image = R.id.dynamic_cover_carousel_rating_image;
    public static int dynamic_cover_carousel_rating_image_extended = R.id.dynamic_cover_carousel_rating_image_extended;
    public static int dynamic_cover_carousel_rating_image_shortened = R.id.dynamic_cover_carousel_rating_image_shortened;
    public static int dynamic_cover_carousel_rating_image_super = R.id.dynamic_cover_carousel_rating_image_super;
    public static int dynamic_cover_carousel_rating_text = R.id.dynamic_cover_carousel_rating_text;
    public static int dynamic_cover_carousel_rating_text_extended = R.id.dynamic_cover_carousel_rating_text_extended;
    public static int dynamic_cover_carousel_rating_text_shortened = R.id.dynamic_cover_carousel_rating_text_shortened;
    public static int dynamic_cover_carousel_rating_text_super = R.id.dynamic_cover_carousel_rating_text_super;
    public static int dynamic_cover_carousel_recycler = R.id.dynamic_cover_carousel_recycler;
    public static int dynamic_cover_carousel_secondary_description_send = R.id.dynamic_cover_carousel_secondary_description_send;
    public static int dynamic_cover_carousel_secondary_description_send_extended = R.id.dynamic_cover_carousel_secondary_description_send_extended;
    public static int dynamic_cover_carousel_secondary_description_send_shortened = R.id.dynamic_cover_carousel_secondary_description_send_shortened;
    public static int dynamic_cover_carousel_secondary_description_send_super = R.id.dynamic_cover_carousel_secondary_description_send_super;
    public static int dynamic_cover_carousel_secondary_description_separator = R.id.dynamic_cover_carousel_secondary_description_separator;
    public static int dynamic_cover_carousel_secondary_description_separator_extended = R.id.dynamic_cover_carousel_secondary_description_separator_extended;
    public static int dynamic_cover_carousel_secondary_description_separator_shortened = R.id.dynamic_cover_carousel_secondary_description_separator_shortened;
    public static int dynamic_cover_carousel_secondary_description_separator_super = R.id.dynamic_cover_carousel_secondary_description_separator_super;
    public static int dynamic_cover_carousel_secondary_description_time = R.id.dynamic_cover_carousel_secondary_description_time;
    public static int dynamic_cover_carousel_secondary_description_time_extended = R.id.dynamic_cover_carousel_secondary_description_time_extended;
    public static int dynamic_cover_carousel_secondary_description_time_shortened = R.id.dynamic_cover_carousel_secondary_description_time_shortened;
    public static int dynamic_cover_carousel_secondary_description_time_super = R.id.dynamic_cover_carousel_secondary_description_time_super;
    public static int dynamic_cover_carousel_title = R.id.dynamic_cover_carousel_title;
    public static int dynamic_cover_carousel_title_extended = R.id.dynamic_cover_carousel_title_extended;
    public static int dynamic_cover_carousel_title_shortened = R.id.dynamic_cover_carousel_title_shortened;
    public static int dynamic_cover_carousel_title_super = R.id.dynamic_cover_carousel_title_super;
    /**
     * As with the middle image, there is no unsuffixed top image field, only _extended, _shortened
     * and _super.
     */
    public static int dynamic_cover_carousel_top_image_extended = R.id.dynamic_cover_carousel_top_image_extended;
    public static int dynamic_cover_carousel_top_image_shortened = R.id.dynamic_cover_carousel_top_image_shortened;
    public static int dynamic_cover_carousel_top_image_super = R.id.dynamic_cover_carousel_top_image_super;
    /**
     * Only the _super variant of the footer description exists. The main and secondary
     * descriptions below have a base field as well as all three suffixes.
     */
    public static int dynamic_footer_description_super = R.id.dynamic_footer_description_super;
    public static int dynamic_icon = R.id.dynamic_icon;
    public static int dynamic_main_description = R.id.dynamic_main_description;
    public static int dynamic_main_description_extended = R.id.dynamic_main_description_extended;
    public static int dynamic_main_description_shortened = R.id.dynamic_main_description_shortened;
    public static int dynamic_main_description_super = R.id.dynamic_main_description_super;
    /**
     * dynamic_pill_container, dynamic_text and dynamic_icon have no suffixed variants at all.
     */
    public static int dynamic_pill_container = R.id.dynamic_pill_container;
    public static int dynamic_secondary_description = R.id.dynamic_secondary_description;
    public static int dynamic_secondary_description_extended = R.id.dynamic_secondary_description_extended;
    public static int dynamic_secondary_description_shortened = R.id.dynamic_secondary_description_shortened;
    public static int dynamic_secondary_description_super = R.id.dynamic_secondary_description_super;
    public static int dynamic_text = R.id.dynamic_text;
    public static int dynamic_top_content = R.id.dynamic_top_content;
    public static int dynamic_top_content_extended = R.id.dynamic_top_content_extended;
    public static int dynamic_top_content_shortened = R.id.dynamic_top_content_shortened;
    public static int dynamic_top_content_super = R.id.dynamic_top_content_super;

    public static int easeIn = R.id.easeIn;
    public static int easeInOut = R.id.easeInOut;
    public static int easeOut = R.id.easeOut;
    public static int east = R.id.east;
    public static int edit_account_bank_icon = R.id.edit_account_bank_icon;
    public static int edit_account_bank_name = R.id.edit_account_bank_name;
    public static int edit_account_button = R.id.edit_account_button;
    public static int edit_account_container = R.id.edit_account_container;
    public static int edit_account_field = R.id.edit_account_field;
    public static int edit_account_layout = R.id.edit_account_layout;
    public static int edit_account_number = R.id.edit_account_number;
    public static int edit_account_title = R.id.edit_account_title;
    public static int edit_account_type = R.id.edit_account_type;
    public static int edit_amount_button = R.id.edit_amount_button;
    public static int edit_amount_icon = R.id.edit_amount_icon;
    public static int edit_concept_button = R.id.edit_concept_button;
    public static int edit_icon = R.id.edit_icon;
    public static int edit_icon_background = R.id.edit_icon_background;
    public static int edit_icon_card = R.id.edit_icon_card;
    public static int edit_icon_container = R.id.edit_icon_container;
    public static int edit_query = R.id.edit_query;
    public static int edit_text_id = R.id.edit_text_id;
    public static int edit_time_button = R.id.edit_time_button;
    public static int edit_time_container = R.id.edit_time_container;
    public static int edit_time_subcontainer = R.id.edit_time_subcontainer;
    public static int edit_time_title = R.id.edit_time_title;
    public static int edit_time_value = R.id.edit_time_value;
    public static int elastic = R.id.elastic;
    public static int elevated = R.id.elevated;
    public static int embeddedFeedbackFollowupQuestionBody = R.id.embeddedFeedbackFollowupQuestionBody;
    public static int embeddedFeedbackInitialQuestionBody = R.id.embeddedFeedbackInitialQuestionBody;
    public static int embeddedFeedbackThankYouMessageBody = R.id.embeddedFeedbackThankYouMessageBody;
    public static int empty_challenge_footer = R.id.empty_challenge_footer;
    public static int empty_state_accounts_button = R.id.empty_state_accounts_button;
    public static int empty_state_accounts_container = R.id.empty_state_accounts_container;
    public static int empty_state_accounts_illustration = R.id.empty_state_accounts_illustration;
    public static int empty_state_button = R.id.empty_state_button;
    public static int empty_state_container = R.id.empty_state_container;
    public static int empty_state_group = R.id.empty_state_group;
    public static int empty_state_icon = R.id.empty_state_icon;
    public static int empty_state_illustration = R.id.empty_state_illustration;
    public static int empty_state_text = R.id.empty_state_text;
    public static int enabled = R.id.enabled;
    public static int end = R.id.end;
    public static int endToStart = R.id.endToStart;
    public static int end_guideline = R.id.end_guideline;
    public static int end_image = R.id.end_image;
    public static int end_padder = R.id.end_padder;
    public static int end_promoted_guideline = R.id.end_promoted_guideline;
    public static int end_texts_margin_thb = R.id.end_texts_margin_thb;
    public static int enter_coupon_container = R.id.enter_coupon_container;
    public static int error = R.id.error;
    public static int errorView = R.id.errorView;
    public static int error_bottom_sheet_container = R.id.error_bottom_sheet_container;
    public static int error_code = R.id.error_code;
    public static int error_container = R.id.error_container;
    public static int error_frame_layout = R.id.error_frame_layout;
    public static int error_handler_core_ui_components_view = R.id.error_handler_core_ui_components_view;
    public static int error_icon = R.id.error_icon;
    public static int error_recurrence_frequencies_container = R.id.error_recurrence_frequencies_container;
    public static int error_ux_root = R.id.error_ux_root;
    public static int error_view = R.id.error_view;
    public static int error_view_account_list = R.id.error_view_account_list;
    public static int error_view_accounts = R.id.error_view_accounts;
    public static int error_view_calculator = R.id.error_view_calculator;
    public static int error_view_capcheck = R.id.error_view_capcheck;
    public static int error_view_container = R.id.error_view_container;
    public static int error_view_date_picker_container = R.id.error_view_date_picker_container;
    public static int error_view_delete_accounts = R.id.error_view_delete_accounts;
    public static int error_view_detail = R.id.error_view_detail;
    public static int error_view_edit_account = R.id.error_view_edit_account;
    public static int error_view_feedback = R.id.error_view_feedback;
    public static int error_view_fortnightly = R.id.error_view_fortnightly;
    public static int error_view_frequencies = R.id.error_view_frequencies;
    public static int error_view_hub = R.id.error_view_hub;
    public static int error_view_hub_container = R.id.error_view_hub_container;
    public static int error_view_monthly = R.id.error_view_monthly;
    public static int error_view_onboarding = R.id.error_view_onboarding;
    public static int error_view_onboarding_container = R.id.error_view_onboarding_container;
    public static int error_view_other_fortnightly = R.id.error_view_other_fortnightly;
    public static int error_view_processing = R.id.error_view_processing;
    public static int error_view_receipt_container = R.id.error_view_receipt_container;
    public static int error_view_recurrence_accounts_container = R.id.error_view_recurrence_accounts_container;
    public static int error_view_recurrence_calculator_container = R.id.error_view_recurrence_calculator_container;
    public static int error_view_recurrence_full_picker_container = R.id.error_view_recurrence_full_picker_container;
    public static int error_view_recurrence_hub_container = R.id.error_view_recurrence_hub_container;
    public static int error_view_recurrence_ryc_container = R.id.error_view_recurrence_ryc_container;
    public static int error_view_ryc = R.id.error_view_ryc;
    public static int error_view_sweeping_accounts_review_and_confirm = R.id.error_view_sweeping_accounts_review_and_confirm;
    public static int error_view_unique = R.id.error_view_unique;

    /**
     * errorcode_thumbnail follows the error_view_ entries because underscore sorts before
     * lowercase c.
     */
    public static int errorcode_thumbnail = R.id.errorcode_thumbnail;
    /**
     * The capital E in coreEverest sorts before the underscore in core_ImageView, which is why
     * this line comes first. Case must match the source field exactly.
     */
    public static int everest_canvas_coreEverest_canvas_base_canvas_request_manager = R.id.everest_canvas_coreEverest_canvas_base_canvas_request_manager;
    public static int everest_canvas_core_ImageView_imageSource = R.id.everest_canvas_core_ImageView_imageSource;
    public static int exo_ad_overlay = R.id.exo_ad_overlay;
    public static int exo_artwork = R.id.exo_artwork;
    public static int exo_audio_track = R.id.exo_audio_track;
    public static int exo_basic_controls = R.id.exo_basic_controls;
    public static int exo_bottom_bar = R.id.exo_bottom_bar;
    public static int exo_buffering = R.id.exo_buffering;
    public static int exo_center_controls = R.id.exo_center_controls;
    public static int exo_check = R.id.exo_check;
    public static int exo_content_frame = R.id.exo_content_frame;
    public static int exo_controller = R.id.exo_controller;
    public static int exo_controller_placeholder = R.id.exo_controller_placeholder;
    public static int exo_controls_background = R.id.exo_controls_background;
    public static int exo_duration = R.id.exo_duration;
    public static int exo_error_message = R.id.exo_error_message;
    public static int exo_extra_controls = R.id.exo_extra_controls;
    public static int exo_extra_controls_scroll_view = R.id.exo_extra_controls_scroll_view;
    public static int exo_ffwd = R.id.exo_ffwd;
    public static int exo_ffwd_with_amount = R.id.exo_ffwd_with_amount;
    public static int exo_fullscreen = R.id.exo_fullscreen;
    public static int exo_icon = R.id.exo_icon;
    public static int exo_image = R.id.exo_image;
    public static int exo_main_text = R.id.exo_main_text;
    public static int exo_minimal_controls = R.id.exo_minimal_controls;
    public static int exo_minimal_fullscreen = R.id.exo_minimal_fullscreen;
    public static int exo_next = R.id.exo_next;
    public static int exo_overflow_hide = R.id.exo_overflow_hide;
    public static int exo_overflow_show = R.id.exo_overflow_show;
    public static int exo_overlay = R.id.exo_overlay;
    public static int exo_pause = R.id.exo_pause;
    public static int exo_play = R.id.exo_play;
    public static int exo_play_pause = R.id.exo_play_pause;
    public static int exo_playback_speed = R.id.exo_playback_speed;
    public static int exo_position = R.id.exo_position;
    public static int exo_prev = R.id.exo_prev;
    public static int exo_progress = R.id.exo_progress;
    public static int exo_progress_placeholder = R.id.exo_progress_placeholder;
    public static int exo_repeat_toggle = R.id.exo_repeat_toggle;
    public static int exo_rew = R.id.exo_rew;
    public static int exo_rew_with_amount = R.id.exo_rew_with_amount;
    public static int exo_settings = R.id.exo_settings;
    public static int exo_settings_listview = R.id.exo_settings_listview;
    public static int exo_shuffle = R.id.exo_shuffle;
    public static int exo_shutter = R.id.exo_shutter;
    public static int exo_sub_text = R.id.exo_sub_text;
    public static int exo_subtitle = R.id.exo_subtitle;
    public static int exo_subtitles = R.id.exo_subtitles;
    public static int exo_text = R.id.exo_text;
    public static int exo_time = R.id.exo_time;
    public static int exo_track_selection_view = R.id.exo_track_selection_view;
    public static int exo_vr = R.id.exo_vr;
    public static int expand_activities_button = R.id.expand_activities_button;
    public static int expanded = R.id.expanded;
    public static int expanded_menu = R.id.expanded_menu;
    public static int expirationEditText = R.id.expirationEditText;
    public static int exploding_frame = R.id.exploding_frame;
    public static int extra_bold = R.id.extra_bold;
    public static int extra_info = R.id.extra_info;
    public static int extra_info_container = R.id.extra_info_container;
    public static int extremely_helpful = R.id.extremely_helpful;
    public static int extremely_unhelpful = R.id.extremely_unhelpful;
    public static int fab = R.id.fab;
    public static int fab_background = R.id.fab_background;
    public static int fab_badge = R.id.fab_badge;
    public static int fab_container = R.id.fab_container;
    public static int fab_container_dimmer = R.id.fab_container_dimmer;
    public static int fab_icon = R.id.fab_icon;
    public static int fab_label_count = R.id.fab_label_count;
    public static int fab_label_count_little = R.id.fab_label_count_little;
    public static int fab_shadow_view = R.id.fab_shadow_view;
    public static int face_validation_description_text_view = R.id.face_validation_description_text_view;
    public static int face_validation_image_view = R.id.face_validation_image_view;
    public static int face_validation_info_group = R.id.face_validation_info_group;
    /**
     * The three instruction views are listed as one, three, two because the list sorts by name.
     * This order says nothing about the order they appear on screen.
     */
    public static int face_validation_instruction_text_view_one = R.id.face_validation_instruction_text_view_one;
    public static int face_validation_instruction_text_view_three = R.id.face_validation_instruction_text_view_three;
    public static int face_validation_instruction_text_view_two = R.id.face_validation_instruction_text_view_two;
    public static int face_validation_title_text_view = R.id.face_validation_title_text_view;
    public static int fade = R.id.fade;
    public static int failure_error_code_image = R.id.failure_error_code_image;
    public static int failure_toolbar = R.id.failure_toolbar;
    public static int failurescreen_container_error_code = R.id.failurescreen_container_error_code;
    public static int failurescreen_header_card = R.id.failurescreen_header_card;
}
