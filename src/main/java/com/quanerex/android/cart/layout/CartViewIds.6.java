package com.quanerex.android.cart.layout;

/**
 * View id constants for the RCM price, remedy, search, and shield layouts.
 */
public final class CartViewIds {

    /**
     * Every field here is static but not final, so none is a constant expression. Each read
     * fetches the current field value at run time, and no field can be used as a switch case
     * label. An assignment anywhere changes the value that every later reader sees.
     */
    public static int rcm_portrait_card_price_installments_container = 0x7f0b2b4d;

    /**
     * Values rise strictly in declaration order and no two fields share one. Insert a new name in
     * its sorted place and give it an unused value, since two names with equal ints cannot be told
     * apart by value.
     */
    public static int rcm_portrait_card_shipping = 0x7f0b2b4e;

    public static int rcm_portrait_card_shipping_container = 0x7f0b2b4f;

    public static int rcm_portrait_card_shipping_sizer = 0x7f0b2b50;

    public static int rcm_portrait_card_subtitle = 0x7f0b2b51;

    public static int rcm_portrait_card_suffix = 0x7f0b2b52;

    public static int rcm_portrait_card_thumbnail = 0x7f0b2b53;

    public static int rcm_portrait_card_view = 0x7f0b2b54;

    public static int rcm_portrait_container_installments = 0x7f0b2b55;

    public static int rcm_portrait_horizontal_card_container = 0x7f0b2b56;

    public static int rcm_portrait_shipping_icon = 0x7f0b2b57;

    public static int rcm_portrait_value_installment_options_container = 0x7f0b2b58;

    public static int rcm_portrait_value_proposition_highlight = 0x7f0b2b59;

    public static int rcm_portrait_vertical_highlight_image = 0x7f0b2b5a;

    public static int rcm_price_extra_text = 0x7f0b2b5b;

    public static int rcm_price_super_index = 0x7f0b2b5c;

    public static int rcm_price_value = 0x7f0b2b5d;

    public static int rcm_view_more_container = 0x7f0b2b5e;

    public static int rcm_view_more_text = 0x7f0b2b5f;

    /**
     * Values are not contiguous. rcm_view_more_text holds 0x7f0b2b5f and readonly holds
     * 0x7f0b2b63, so 0x7f0b2b60 through 0x7f0b2b62 belong to no field in this class. Never derive
     * a value by adding one to its neighbour.
     */
    public static int readonly = 0x7f0b2b63;

    public static int reauth_fe_congrats_primary_button = 0x7f0b2b87;

    public static int reauth_fe_congrats_title_text_view = 0x7f0b2b88;

    public static int rectangle = 0x7f0b2bcd;

    public static int rectangles = 0x7f0b2bd7;

    /**
     * recyclerView (0x7f0b2c33) and recycler_view (0x7f0b2c3a) are separate fields with different
     * values. Code that looks up one does not find a view tagged with the other.
     */
    public static int recyclerView = 0x7f0b2c33;

    public static int recycler_calendar_month = 0x7f0b2c34;

    public static int recycler_calendar_months = 0x7f0b2c35;

    public static int recycler_grid_months = 0x7f0b2c37;

    /**
     * This is a different id from recyclerView above; keep both even though the names differ only
     * in spelling.
     */
    public static int recycler_view = 0x7f0b2c3a;

    public static int redirect_row_action = 0x7f0b2c47;

    public static int redirect_row_title_container = 0x7f0b2c48;

    public static int regular = 0x7f0b2c58;

    public static int remedy_action_link_label = 0x7f0b2c71;

    public static int remedy_activity_challenge_frame = 0x7f0b2c72;

    public static int remedy_bullet_item_label = 0x7f0b2c73;

    public static int remedy_bullet_item_symbol = 0x7f0b2c74;

    public static int remedy_component_kyc_text_field_edit_text = 0x7f0b2c75;

    public static int remedy_component_kyc_text_field_icon = 0x7f0b2c76;

    public static int remedy_component_text_field_edit_text = 0x7f0b2c77;

    public static int remedy_component_text_field_fixed_prefix = 0x7f0b2c78;

    public static int remedy_component_text_field_input_layout = 0x7f0b2c79;

    public static int remedy_component_text_field_input_options = 0x7f0b2c7a;

    public static int remedy_congrats_buttons_container = 0x7f0b2c7b;

    public static int remedy_dialog_description = 0x7f0b2c7c;

    public static int remedy_dialog_icon = 0x7f0b2c7d;

    public static int remedy_dialog_primary_button = 0x7f0b2c7e;

    public static int remedy_dialog_secondary_button = 0x7f0b2c7f;

    public static int remedy_dialog_title = 0x7f0b2c80;

    public static int remedy_error_view = 0x7f0b2c81;

    public static int remedy_footer_action_list = 0x7f0b2c82;

    public static int remedy_footer_action_list_form = 0x7f0b2c83;

    public static int remedy_footer_buttons_list = 0x7f0b2c84;

    public static int remedy_footer_checkbox_list = 0x7f0b2c85;

    public static int remedy_fragment_blankmodal_bullet_item_recycler = 0x7f0b2c86;

    public static int remedy_fragment_blankmodal_buttoncontainer = 0x7f0b2c87;

    public static int remedy_fragment_blankmodal_close = 0x7f0b2c88;

    public static int remedy_fragment_blankmodal_description = 0x7f0b2c89;

    public static int remedy_fragment_blankmodal_footer = 0x7f0b2c8a;

    public static int remedy_fragment_blankmodal_icon = 0x7f0b2c8b;

    public static int remedy_fragment_blankmodal_icon_item_recycler = 0x7f0b2c8c;

    public static int remedy_fragment_blankmodal_imagecontainer = 0x7f0b2c8d;

    public static int remedy_fragment_blankmodal_linkrecycler = 0x7f0b2c8e;

    public static int remedy_fragment_blankmodal_primarybutton = 0x7f0b2c8f;

    public static int remedy_fragment_blankmodal_secondarybutton = 0x7f0b2c90;

    public static int remedy_fragment_blankmodal_shimmer = 0x7f0b2c91;

    public static int remedy_fragment_blankmodal_title = 0x7f0b2c92;

    public static int remedy_fragment_blocker_close_button = 0x7f0b2c93;

    public static int remedy_fragment_blocker_description = 0x7f0b2c94;

    public static int remedy_fragment_blocker_header = 0x7f0b2c95;

    public static int remedy_fragment_blocker_icon = 0x7f0b2c96;

    public static int remedy_fragment_blocker_primary_button = 0x7f0b2c97;

    public static int remedy_fragment_blocker_secondary_button = 0x7f0b2c98;

    public static int remedy_fragment_blocker_tertiary_button = 0x7f0b2c99;

    public static int remedy_fragment_blocker_title = 0x7f0b2c9a;

    public static int remedy_fragment_buttons_container = 0x7f0b2c9b;

    public static int remedy_fragment_dialogable_container = 0x7f0b2c9c;

    public static int remedy_fragment_grouplist_buttoncontainer = 0x7f0b2c9d;

    public static int remedy_fragment_grouplist_first = 0x7f0b2c9e;

    public static int remedy_fragment_grouplist_first_list = 0x7f0b2c9f;

    public static int remedy_fragment_grouplist_first_message = 0x7f0b2ca0;

    public static int remedy_fragment_grouplist_first_title = 0x7f0b2ca1;

    public static int remedy_fragment_grouplist_loader = 0x7f0b2ca2;

    public static int remedy_fragment_grouplist_primarybutton = 0x7f0b2ca3;

    public static int remedy_fragment_grouplist_second = 0x7f0b2ca4;

    public static int remedy_fragment_grouplist_second_list = 0x7f0b2ca5;

    public static int remedy_fragment_grouplist_second_message = 0x7f0b2ca6;

    public static int remedy_fragment_grouplist_second_title = 0x7f0b2ca7;

    public static int remedy_fragment_grouplist_secondarybutton = 0x7f0b2ca8;

    public static int remedy_fragment_grouplist_tertiarybutton = 0x7f0b2ca9;

    public static int remedy_fragment_header = 0x7f0b2caa;

    public static int remedy_fragment_input_form_header = 0x7f0b2cab;

    /**
     * This id and remedy_fragment_input_form_recycler differ by one (0x7f0b2cac versus 0x7f0b2cad)
     * and must stay distinct.
     */
    public static int remedy_fragment_input_form_list_recycler = 0x7f0b2cac;

    public static int remedy_fragment_input_form_recycler = 0x7f0b2cad;

    public static int remedy_fragment_item_manual_input_textfield = 0x7f0b2cae;

    public static int remedy_fragment_kyc_options_search = 0x7f0b2caf;

    public static int remedy_fragment_manual_back_button = 0x7f0b2cb0;

    public static int remedy_fragment_manual_input_first_title = 0x7f0b2cb1;

    public static int remedy_fragment_manual_input_header = 0x7f0b2cb2;

    public static int remedy_fragment_manual_input_icon = 0x7f0b2cb3;

    public static int remedy_fragment_manual_input_next_button = 0x7f0b2cb4;

    public static int remedy_fragment_manual_input_pager = 0x7f0b2cb5;

    public static int remedy_fragment_manual_input_previous_button = 0x7f0b2cb6;

    public static int remedy_fragment_manual_input_second_title = 0x7f0b2cb7;

    public static int remedy_fragment_manual_input_third_title = 0x7f0b2cb8;

    public static int remedy_fragment_multi_list_pager = 0x7f0b2cb9;

    public static int remedy_fragment_multi_list_title = 0x7f0b2cba;

    public static int remedy_fragment_multiple_options_recycler = 0x7f0b2cbb;

    public static int remedy_fragment_option_legacy_header = 0x7f0b2cbc;

    public static int remedy_fragment_option_list_header = 0x7f0b2cbd;

    public static int remedy_fragment_option_primary_button = 0x7f0b2cbe;

    public static int remedy_fragment_option_ranked_accept_button = 0x7f0b2cbf;

    public static int remedy_fragment_option_ranked_decline_button = 0x7f0b2cc0;

    public static int remedy_fragment_option_ranked_detail = 0x7f0b2cc1;

    public static int remedy_fragment_option_ranked_title = 0x7f0b2cc2;

    public static int remedy_fragment_review_data_icon = 0x7f0b2cc3;

    public static int remedy_fragment_review_data_info_description = 0x7f0b2cc4;

    public static int remedy_fragment_review_data_info_hint = 0x7f0b2cc5;

    public static int remedy_fragment_review_data_info_title = 0x7f0b2cc6;

    public static int remedy_fragment_review_data_primary_btn = 0x7f0b2cc7;

    public static int remedy_fragment_review_data_title = 0x7f0b2cc8;

    public static int remedy_fragment_review_info_back_button = 0x7f0b2cc9;

    public static int remedy_fragment_review_info_container_buttons = 0x7f0b2cca;

    public static int remedy_fragment_review_info_descriptions = 0x7f0b2ccb;

    public static int remedy_fragment_review_info_headers = 0x7f0b2ccc;

    public static int remedy_fragment_review_info_icon = 0x7f0b2ccd;

    public static int remedy_fragment_review_info_primary_btn = 0x7f0b2cce;

    public static int remedy_fragment_review_info_secondary_btn = 0x7f0b2ccf;

    public static int remedy_fragment_review_info_title = 0x7f0b2cd0;

    public static int remedy_fragment_upload_continue = 0x7f0b2cd1;

    public static int remedy_fragment_upload_divider = 0x7f0b2cd2;

    public static int remedy_fragment_upload_ic = 0x7f0b2cd3;

    public static int remedy_fragment_upload_list = 0x7f0b2cd4;

    public static int remedy_fragment_upload_loader = 0x7f0b2cd5;

    public static int remedy_fragment_upload_uploaddescription = 0x7f0b2cd6;

    public static int remedy_fragment_upload_uploader = 0x7f0b2cd7;

    public static int remedy_fragment_upload_uploadpoder = 0x7f0b2cd8;

    public static int remedy_header_close = 0x7f0b2cd9;

    public static int remedy_header_description = 0x7f0b2cda;

    public static int remedy_header_icon = 0x7f0b2cdb;

    public static int remedy_header_layout = 0x7f0b2cdc;

    public static int remedy_header_title = 0x7f0b2cdd;

    public static int remedy_icon_item_image = 0x7f0b2cde;

    public static int remedy_icon_item_label = 0x7f0b2cdf;

    public static int remedy_item_button = 0x7f0b2ce0;

    public static int remedy_item_fileupload_icon = 0x7f0b2ce1;

    public static int remedy_item_fileupload_name = 0x7f0b2ce2;

    public static int remedy_item_fileupload_option = 0x7f0b2ce3;

    public static int remedy_item_footer_checkbox_checkbox = 0x7f0b2ce4;

    public static int remedy_item_footer_checkbox_container = 0x7f0b2ce5;

    public static int remedy_item_footer_checkbox_text = 0x7f0b2ce6;

    public static int remedy_item_footer_linkable_text = 0x7f0b2ce7;

    public static int remedy_item_footer_spinner_progressbar = 0x7f0b2ce8;

    public static int remedy_item_footer_spinner_text = 0x7f0b2ce9;

    public static int remedy_item_footer_text_text = 0x7f0b2cea;

    public static int remedy_item_groupitem_primary_action = 0x7f0b2ceb;

    public static int remedy_item_groupitem_primary_description = 0x7f0b2cec;

    public static int remedy_item_groupitem_primary_icon = 0x7f0b2ced;

    public static int remedy_item_groupitem_primary_title = 0x7f0b2cee;

    public static int remedy_item_groupitem_secondary_action = 0x7f0b2cef;

    public static int remedy_item_groupitem_secondary_description = 0x7f0b2cf0;

    public static int remedy_item_groupitem_secondary_icon = 0x7f0b2cf1;

    public static int remedy_item_groupitem_secondary_title = 0x7f0b2cf2;

    public static int remedy_item_groupitem_tertiary_action = 0x7f0b2cf3;

    public static int remedy_item_linktext_image = 0x7f0b2cf4;

    public static int remedy_item_linktext_name = 0x7f0b2cf5;

    public static int remedy_item_list_recycler = 0x7f0b2cf6;

    public static int remedy_item_multiple_options_check_box = 0x7f0b2cf7;

    public static int remedy_item_multiple_options_check_container = 0x7f0b2cf8;

    public static int remedy_item_multiple_options_check_description = 0x7f0b2cf9;

    public static int remedy_item_multiple_options_check_title = 0x7f0b2cfa;

    public static int remedy_item_multiple_options_header_title = 0x7f0b2cfb;

    public static int remedy_item_option = 0x7f0b2cfc;

    public static int remedy_item_option_check = 0x7f0b2cfd;

    public static int remedy_item_option_description = 0x7f0b2cfe;

    /**
     * The kyc option ids run parallel to remedy_item_option and its siblings but carry their own
     * values (0x7f0b2cff onward versus 0x7f0b2cfc onward). The two sets are not interchangeable.
     */
    public static int remedy_kyc_item_option = 0x7f0b2cff;

    public static int remedy_kyc_item_option_check = 0x7f0b2d00;

    public static int remedy_kyc_item_option_description = 0x7f0b2d01;

    public static int remedy_kyc_landing_container = 0x7f0b2d02;

    public static int remedy_kyc_landing_fragment_container = 0x7f0b2d03;

    public static int remedy_landing_buttons_container = 0x7f0b2d04;

    public static int remedy_landing_close = 0x7f0b2d05;

    public static int remedy_landing_description = 0x7f0b2d06;

    public static int remedy_landing_icon = 0x7f0b2d07;

    public static int remedy_landing_primary_button = 0x7f0b2d08;

    public static int remedy_landing_secondary_button = 0x7f0b2d09;

    public static int remedy_landing_tertiary_button = 0x7f0b2d0a;

    public static int remedy_landing_title = 0x7f0b2d0b;

    public static int remedy_main_view = 0x7f0b2d0c;

    public static int remedy_meli_spinner_view = 0x7f0b2d0d;

    public static int remedy_multi_list_constraint_layout_container = 0x7f0b2d0e;

    public static int remedy_multi_list_header_container = 0x7f0b2d0f;

    public static int remedy_progress_button_button = 0x7f0b2d10;

    public static int remedy_progress_button_progress = 0x7f0b2d11;

    public static int remedy_progress_button_text = 0x7f0b2d12;

    public static int remedy_review_and_confirm_amount = 0x7f0b2d13;

    public static int remedy_review_and_confirm_back = 0x7f0b2d14;

    public static int remedy_review_and_confirm_bottom_container = 0x7f0b2d15;

    public static int remedy_review_and_confirm_description = 0x7f0b2d16;

    public static int remedy_review_and_confirm_guideline = 0x7f0b2d17;

    public static int remedy_review_and_confirm_icon = 0x7f0b2d18;

    public static int remedy_review_and_confirm_primaryButton = 0x7f0b2d19;

    public static int remedy_review_and_confirm_secondaryButton = 0x7f0b2d1a;

    /**
     * The two separators take consecutive values, 0x7f0b2d1b and 0x7f0b2d1c. The numeric suffix in
     * the name still bears no arithmetic relation to the value.
     */
    public static int remedy_review_and_confirm_separator_1 = 0x7f0b2d1b;

    public static int remedy_review_and_confirm_separator_2 = 0x7f0b2d1c;

    public static int remedy_review_and_confirm_title = 0x7f0b2d1d;

    public static int remedy_review_and_confirm_top_container = 0x7f0b2d1e;

    public static int remedy_review_and_confirm_tyc = 0x7f0b2d1f;

    public static int remedy_subtitle_close_button = 0x7f0b2d20;

    /**
     * One value is skipped here: remedy_subtitle_close_button is 0x7f0b2d20 and this field is
     * 0x7f0b2d22.
     */
    public static int remedy_view_text_field_option_checkbox = 0x7f0b2d22;

    public static int remedy_view_text_field_option_icon = 0x7f0b2d23;

    public static int remedy_view_text_field_option_link = 0x7f0b2d24;

    public static int remedy_view_text_field_option_switcher = 0x7f0b2d25;

    public static int repeat = 0x7f0b2d36;

    public static int report_drawn = 0x7f0b2d3e;

    public static int responsive = 0x7f0b2d49;

    public static int restart = 0x7f0b2d4a;

    public static int rester_mode = 0x7f0b2d4b;

    public static int reverse = 0x7f0b2d67;

    public static int reverseSawtooth = 0x7f0b2d68;

    public static int review_attribute_bar = 0x7f0b2d71;

    public static int review_attribute_title = 0x7f0b2d72;

    public static int review_attribute_total = 0x7f0b2d73;

    public static int right = 0x7f0b2d79;

    public static int rightButton = 0x7f0b2d7a;

    public static int rightCheckbox = 0x7f0b2d7b;

    public static int rightCheckboxHighlightArea = 0x7f0b2d7c;

    public static int rightCheckboxIcon = 0x7f0b2d7d;

    public static int rightContent = 0x7f0b2d7e;

    public static int rightRadioButton = 0x7f0b2d84;

    public static int rightRadioButtonBorder = 0x7f0b2d85;

    public static int rightRadioButtonIcon = 0x7f0b2d86;

    public static int rightRadioButtonInnerBackground = 0x7f0b2d87;

    /**
     * rightToLeft (0x7f0b2d8a) and right_to_left (0x7f0b2db1) are separate ids despite the
     * matching words.
     */
    public static int rightToLeft = 0x7f0b2d8a;

    public static int rightVerticalGuideline = 0x7f0b2d92;

    public static int rightView = 0x7f0b2d93;

    public static int right_bottom_info_image = 0x7f0b2d96;

    public static int right_bottom_info_text = 0x7f0b2d97;

    public static int right_bottom_info_view = 0x7f0b2d98;

    public static int right_icon = 0x7f0b2da4;

    public static int right_side = 0x7f0b2da9;

    /**
     * Not the same id as rightToLeft; the two values differ by 0x27, which is 39.
     */
    public static int right_to_left = 0x7f0b2db1;

    public static int right_top_content = 0x7f0b2db2;

    public static int right_top_content_image = 0x7f0b2db3;

    public static int right_top_content_text = 0x7f0b2db4;

    public static int root = 0x7f0b2db8;

    public static int rootView = 0x7f0b2dca;

    public static int rounded = 0x7f0b2dd4;

    public static int roundedRight = 0x7f0b2dd7;

    /**
     * The widest gap in the list follows. row is 0x7f0b2ddd and row_container is 0x7f0b2e26, a
     * difference of 0x49 (73), so 72 values in between belong to no field here.
     */
    public static int row = 0x7f0b2ddd;

    public static int row_container = 0x7f0b2e26;

    public static int row_content = 0x7f0b2e27;

    public static int row_index_key = 0x7f0b2e2c;

    public static int row_item_image = 0x7f0b2e32;

    public static int row_item_price = 0x7f0b2e34;

    public static int row_item_title = 0x7f0b2e35;

    public static int row_main_description_container = 0x7f0b2e36;

    public static int row_reverse = 0x7f0b2e38;

    public static int row_title = 0x7f0b2e3b;

    public static int row_view_constraint_container = 0x7f0b2e3c;

    public static int rr_accept_button = 0x7f0b2e3e;

    public static int rr_cancel_button = 0x7f0b2e3f;

    public static int rrn_description = 0x7f0b2e40;

    public static int rrn_edittext = 0x7f0b2e41;

    public static int rrn_title = 0x7f0b2e42;

    public static int sandbox_mode = 0x7f0b2e84;

    public static int satellite = 0x7f0b2e85;

    public static int save_non_transition_alpha = 0x7f0b2e88;

    public static int save_overlay_view = 0x7f0b2e89;

    public static int sawtooth = 0x7f0b2e8c;

    public static int sc_orders_secondary_action_row_right_arrow = 0x7f0b2e8d;

    public static int sc_orders_secondary_action_row_text = 0x7f0b2e8e;

    public static int sc_orders_single_selection_title = 0x7f0b2e8f;

    public static int scale = 0x7f0b2e90;

    public static int scannerLoading = 0x7f0b2ea7;

    public static int scannerLoadingSpinner = 0x7f0b2ea8;

    /**
     * scannerView (0x7f0b2eb0) and scanner_view (0x7f0b2eb4) are different ids; pick the one that
     * matches the view being looked up.
     */
    public static int scannerView = 0x7f0b2eb0;

    public static int scanner_view = 0x7f0b2eb4;

    public static int screen = 0x7f0b2eef;

    public static int scroll = 0x7f0b2ef7;

    public static int scrollContainer = 0x7f0b2ef8;

    public static int scrollIndicatorDown = 0x7f0b2efe;

    public static int scrollIndicatorUp = 0x7f0b2eff;

    /**
     * scrollView (0x7f0b2f00) and scroll_view (0x7f0b2f03) are distinct. The same applies to
     * scrollContainer versus scrollview_container further down.
     */
    public static int scrollView = 0x7f0b2f00;

    public static int scroll_view = 0x7f0b2f03;

    public static int scrollable = 0x7f0b2f04;

    public static int scrollableContent = 0x7f0b2f05;

    public static int scrollview_container = 0x7f0b2f08;

    /**
     * searchContainer, searchRootView and searchView use camel case, while the search_ entries
     * below use underscores. Both styles are separate ids and sort among themselves only by value.
     */
    public static int searchContainer = 0x7f0b2f0b;

    public static int searchRootView = 0x7f0b2f0c;

    public static int searchView = 0x7f0b2f0d;

    public static int search_badge = 0x7f0b2f13;

    public static int search_bar = 0x7f0b2f14;

    public static int search_box = 0x7f0b2f16;

    public static int search_button = 0x7f0b2f17;

    public static int search_cell_offers_container = 0x7f0b2f18;

    public static int search_close_btn = 0x7f0b2f1a;

    public static int search_core_autosuggest_card_filter_img = 0x7f0b2f1b;

    public static int search_core_autosuggest_filter_content = 0x7f0b2f1c;

    public static int search_core_autosuggest_filter_img = 0x7f0b2f1d;

    public static int search_core_autosuggest_filter_rad_btn = 0x7f0b2f1e;

    public static int search_core_autosuggest_filter_rad_grp = 0x7f0b2f1f;

    public static int search_core_autosuggest_filter_rad_grp_line = 0x7f0b2f20;

    public static int search_core_autosuggest_filter_rad_grp_section = 0x7f0b2f21;

    public static int search_core_autosuggest_filter_subtitle_lbl = 0x7f0b2f22;

    public static int search_core_autosuggest_filter_title_lbl = 0x7f0b2f23;

    public static int search_core_autosuggest_lbls_content = 0x7f0b2f24;

    public static int search_edit_frame = 0x7f0b2f26;

    public static int search_filter_tip = 0x7f0b2f29;

    public static int search_go_btn = 0x7f0b2f2d;

    public static int search_in_this_area_btn = 0x7f0b2f32;

    public static int search_input_header = 0x7f0b2f33;

    public static int search_input_header_checkbox = 0x7f0b2f34;

    public static int search_input_recyclerview = 0x7f0b2f36;

    public static int search_mag_icon = 0x7f0b2f3a;

    public static int search_plate = 0x7f0b2f3c;

    public static int search_result_divider = 0x7f0b2f3d;

    public static int search_result_icon = 0x7f0b2f3e;

    public static int search_result_subtitle = 0x7f0b2f3f;

    public static int search_result_title = 0x7f0b2f40;

    public static int search_results_bar = 0x7f0b2f41;

    public static int search_results_main_container = 0x7f0b2f42;

    public static int search_results_recycler_view = 0x7f0b2f43;

    /**
     * search_separator is distinct from separator and separator_color; each name keeps its own
     * value.
     */
    public static int search_separator = 0x7f0b2f44;

    public static int search_src_text = 0x7f0b2f45;

    public static int search_voice_btn = 0x7f0b2f4a;

    public static int searchbox_container = 0x7f0b2f4c;

    public static int searchbox_parent = 0x7f0b2f4d;

    public static int second_accessory_button = 0x7f0b2f54;

    public static int second_accessory_label = 0x7f0b2f55;

    public static int second_accessory_linear_container = 0x7f0b2f56;

    public static int second_image = 0x7f0b2f5f;

    public static int secondary = 0x7f0b2f74;

    public static int secondaryAction = 0x7f0b2f75;

    public static int secondaryButton = 0x7f0b2f76;

    public static int secondary_actions_container = 0x7f0b2f82;

    public static int secondary_dark = 0x7f0b2f86;

    public static int secondary_label = 0x7f0b2f88;

    public static int section_menu_container = 0x7f0b2f98;

    public static int section_menu_container_list = 0x7f0b2f99;

    public static int section_menu_scrollview = 0x7f0b2f9a;

    public static int sections_container = 0x7f0b2fa1;

    public static int security_preferences_continue_button = 0x7f0b2fae;

    public static int security_preferences_lock_image_view = 0x7f0b2faf;

    public static int security_preferences_title_text_view = 0x7f0b2fb0;

    public static int security_two_fa_totpinapp_successTitleTextview = 0x7f0b2fb1;

    public static int see_more_pdp_action_title = 0x7f0b2fc3;

    public static int segment_container = 0x7f0b2fcb;

    public static int segmented_control_thumb = 0x7f0b2fcc;

    public static int segmented_xml = 0x7f0b2fcd;

    public static int select_dialog_listview = 0x7f0b2fce;

    public static int selected = 0x7f0b2fd1;

    public static int selected_dropdown_item_indicator = 0x7f0b2fd7;

    public static int selected_dropdown_item_value = 0x7f0b2fd8;

    public static int selected_image = 0x7f0b2fd9;

    public static int selected_indicator = 0x7f0b2fda;

    public static int selection_type = 0x7f0b2fe7;

    public static int selector = 0x7f0b2fe8;

    public static int semiBold = 0x7f0b2ffc;

    public static int separator = 0x7f0b3012;

    public static int separator_color = 0x7f0b3015;

    public static int server = 0x7f0b3022;

    public static int shadow_border = 0x7f0b3033;

    /**
     * sharedValueSet and sharedValueUnset are consecutive, 0x7f0b303d and 0x7f0b303e. Swapping the
     * two values would swap every reader's meaning without any compile error.
     */
    public static int sharedValueSet = 0x7f0b303d;

    public static int sharedValueUnset = 0x7f0b303e;

    public static int shieldButtonContainer = 0x7f0b3049;

    public static int shieldCloseIcon = 0x7f0b304a;

    public static int shieldDescription = 0x7f0b304c;

    public static int shieldLinkArrow = 0x7f0b3050;

    public static int shieldLinkContainer = 0x7f0b3051;

    public static int shieldLinkList = 0x7f0b3052;

    public static int shieldLinkTitle = 0x7f0b3053;

    public static int shieldMainIcon = 0x7f0b3054;

    public static int shieldPrimaryAction = 0x7f0b3055;

    public static int shieldSecondaryAction = 0x7f0b3056;

    public static int shieldSeparator = 0x7f0b3057;

    public static int shieldTitle = 0x7f0b3058;

    public static int shortcut = 0x7f0b308a;

    public static int simple = 0x7f0b30b5;

    public static int simpleTagText = 0x7f0b30c9;

    public static int sin = 0x7f0b30e4;

    public static int single_content = 0x7f0b30f0;

    /**
     * The number in each size_ name is not derivable from its value. size_12 through size_80 take
     * consecutive values from 0x7f0b30f5 to 0x7f0b3106, while the name suffixes step by 2, then 4,
     * then 8. For example, size_72 is 0x7f0b3105 and size_80 is 0x7f0b3106, one apart.
     */
    public static int size_12 = 0x7f0b30f5;

    public static int size_14 = 0x7f0b30f6;

    public static int size_16 = 0x7f0b30f7;

    public static int size_18 = 0x7f0b30f8;

    public static int size_20 = 0x7f0b30f9;

    public static int size_24 = 0x7f0b30fa;

    public static int size_28 = 0x7f0b30fb;

    public static int size_32 = 0x7f0b30fc;

    public static int size_36 = 0x7f0b30fd;

    public static int size_40 = 0x7f0b30fe;

    public static int size_44 = 0x7f0b30ff;

    public static int size_48 = 0x7f0b3100;

    public static int size_52 = 0x7f0b3101;

    public static int size_56 = 0x7f0b3102;

    public static int size_60 = 0x7f0b3103;

    public static int size_64 = 0x7f0b3104;

    public static int size_72 = 0x7f0b3105;

    public static int size_80 = 0x7f0b3106;

    /**
     * skeleton is 0x7f0b3107, directly after size_80, and is followed by a gap of 0x4f (79) before
     * skipped at 0x7f0b3156.
     */
    public static int skeleton = 0x7f0b3107;

    public static int skipped = 0x7f0b3156;

    /**
     * Last entry, 0x7f0b3157. A name added after slide must take a larger value to keep the
     * ascending order.
     */
    public static int slide = 0x7f0b3157;
}
