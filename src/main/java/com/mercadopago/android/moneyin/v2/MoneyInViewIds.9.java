package com.mercadopago.android.moneyin.v2;

// View resource ID constants for the money-in screens.
public final class MoneyInViewIds {

    /**
     * Every field is public, static and non-final, so none is a compile-time constant. None can be
     * a switch case label, and callers read the value at run time rather than having it copied in
     * when they compile. Any code can also reassign a field, and every later lookup then uses the
     * new value.
     */
    public static int recurrence_hub_debin_widget_title = 2131438584;

    public static int recurrence_hub_fragment_container = 2131438585;

    public static int recurrence_item_amount = 2131438586;

    public static int recurrence_item_badge = 2131438587;

    public static int recurrence_item_chevron = 2131438588;

    public static int recurrence_item_container = 2131438589;

    public static int recurrence_item_description = 2131438590;

    public static int recurrence_item_hour = 2131438591;

    public static int recurrence_item_title = 2131438592;

    public static int recurrence_last_day_of_month_custom_container = 2131438593;

    public static int recurrence_modal_close_button = 2131438594;

    public static int recurrence_modal_container = 2131438595;

    public static int recurrence_modal_icon = 2131438596;

    public static int recurrence_modal_primary_action = 2131438597;

    public static int recurrence_modal_secondary_action = 2131438598;

    public static int recurrence_modal_title = 2131438599;

    public static int recurrence_onboarding_container = 2131438600;

    public static int recurrence_onboarding_first_button = 2131438601;

    public static int recurrence_onboarding_first_step_icon = 2131438602;

    public static int recurrence_onboarding_first_step_text = 2131438603;

    public static int recurrence_onboarding_fragment_container = 2131438604;

    public static int recurrence_onboarding_header = 2131438605;

    public static int recurrence_onboarding_image = 2131438606;

    public static int recurrence_onboarding_second_button = 2131438607;

    public static int recurrence_onboarding_second_step_icon = 2131438608;

    public static int recurrence_onboarding_second_step_text = 2131438609;

    public static int recurrence_onboarding_third_step_icon = 2131438610;

    public static int recurrence_onboarding_third_step_text = 2131438611;

    public static int recurrence_onboarding_title = 2131438612;

    public static int recurrence_receipt_account_section = 2131438613;

    public static int recurrence_receipt_amount_section = 2131438614;

    /**
     * The receipt cards and the ryc cards at 93 and 95 have the same suffixes but different ids. A
     * receipt screen and a ryc screen cannot share these fields.
     */
    public static int recurrence_receipt_card1 = 2131438615;

    public static int recurrence_receipt_card2 = 2131438616;

    public static int recurrence_receipt_frequency_date_section = 2131438617;

    public static int recurrence_receipt_frequency_type_section = 2131438618;

    public static int recurrence_receipt_header = 2131438619;

    public static int recurrence_receipt_message = 2131438620;

    public static int recurrence_receipt_primary_action = 2131438621;

    public static int recurrence_receipt_title = 2131438622;

    public static int recurrence_ryc_account_section = 2131438623;

    public static int recurrence_ryc_amount_section = 2131438624;

    public static int recurrence_ryc_buttons_container = 2131438625;

    public static int recurrence_ryc_cancel_button = 2131438626;

    public static int recurrence_ryc_card1 = 2131438627;

    public static int recurrence_ryc_card2 = 2131438628;

    public static int recurrence_ryc_continue_button = 2131438629;

    public static int recurrence_ryc_fragment_container = 2131438630;

    public static int recurrence_ryc_frequency_date_section = 2131438631;

    public static int recurrence_ryc_frequency_type_section = 2131438632;

    public static int recurrence_ryc_header = 2131438633;

    public static int recurrence_ryc_message = 2131438634;

    public static int recurrence_ryc_title = 2131438635;

    public static int recurrences_list = 2131438637;

    /**
     * recyclerView and the recycler_ fields below are separate ids. It sorts first because an
     * uppercase letter comes before an underscore in ASCII.
     */
    public static int recyclerView = 2131438643;

    public static int recycler_calendar_month = 2131438644;

    public static int recycler_calendar_months = 2131438645;

    public static int recycler_grid_months = 2131438647;

    public static int ree_alert_message = 2131438665;

    public static int reference = 2131438666;

    /**
     * regular and regular_layout are separate ids, so a name's prefix does not point to the same
     * view.
     */
    public static int regular = 2131438680;

    public static int regular_layout = 2131438682;

    public static int remedies = 2131438703;

    public static int remedy_action_link_label = 2131438705;

    public static int remedy_activity_challenge_frame = 2131438706;

    public static int remedy_bullet_item_label = 2131438707;

    public static int remedy_bullet_item_symbol = 2131438708;

    public static int remedy_component_kyc_text_field_edit_text = 2131438709;

    public static int remedy_component_kyc_text_field_icon = 2131438710;

    public static int remedy_component_text_field_edit_text = 2131438711;

    public static int remedy_component_text_field_fixed_prefix = 2131438712;

    public static int remedy_component_text_field_input_layout = 2131438713;

    public static int remedy_component_text_field_input_options = 2131438714;

    public static int remedy_congrats_buttons_container = 2131438715;

    public static int remedy_dialog_description = 2131438716;

    public static int remedy_dialog_icon = 2131438717;

    public static int remedy_dialog_primary_button = 2131438718;

    public static int remedy_dialog_secondary_button = 2131438719;

    public static int remedy_dialog_title = 2131438720;

    public static int remedy_error_view = 2131438721;

    public static int remedy_footer_action_list = 2131438722;

    public static int remedy_footer_action_list_form = 2131438723;

    public static int remedy_footer_buttons_list = 2131438724;

    public static int remedy_footer_checkbox_list = 2131438725;

    public static int remedy_fragment_blankmodal_bullet_item_recycler = 2131438726;

    public static int remedy_fragment_blankmodal_buttoncontainer = 2131438727;

    public static int remedy_fragment_blankmodal_close = 2131438728;

    public static int remedy_fragment_blankmodal_description = 2131438729;

    public static int remedy_fragment_blankmodal_footer = 2131438730;

    public static int remedy_fragment_blankmodal_icon = 2131438731;

    public static int remedy_fragment_blankmodal_icon_item_recycler = 2131438732;

    public static int remedy_fragment_blankmodal_imagecontainer = 2131438733;

    public static int remedy_fragment_blankmodal_linkrecycler = 2131438734;

    public static int remedy_fragment_blankmodal_primarybutton = 2131438735;

    public static int remedy_fragment_blankmodal_secondarybutton = 2131438736;

    public static int remedy_fragment_blankmodal_shimmer = 2131438737;

    public static int remedy_fragment_blankmodal_title = 2131438738;

    public static int remedy_fragment_blocker_close_button = 2131438739;

    public static int remedy_fragment_blocker_description = 2131438740;

    public static int remedy_fragment_blocker_header = 2131438741;

    public static int remedy_fragment_blocker_icon = 2131438742;

    public static int remedy_fragment_blocker_primary_button = 2131438743;

    public static int remedy_fragment_blocker_secondary_button = 2131438744;

    public static int remedy_fragment_blocker_tertiary_button = 2131438745;

    public static int remedy_fragment_blocker_title = 2131438746;

    public static int remedy_fragment_buttons_container = 2131438747;

    public static int remedy_fragment_dialogable_container = 2131438748;

    public static int remedy_fragment_grouplist_buttoncontainer = 2131438749;

    public static int remedy_fragment_grouplist_first = 2131438750;

    public static int remedy_fragment_grouplist_first_list = 2131438751;

    public static int remedy_fragment_grouplist_first_message = 2131438752;

    public static int remedy_fragment_grouplist_first_title = 2131438753;

    public static int remedy_fragment_grouplist_loader = 2131438754;

    public static int remedy_fragment_grouplist_primarybutton = 2131438755;

    public static int remedy_fragment_grouplist_second = 2131438756;

    public static int remedy_fragment_grouplist_second_list = 2131438757;

    public static int remedy_fragment_grouplist_second_message = 2131438758;

    public static int remedy_fragment_grouplist_second_title = 2131438759;

    public static int remedy_fragment_grouplist_secondarybutton = 2131438760;

    public static int remedy_fragment_grouplist_tertiarybutton = 2131438761;

    public static int remedy_fragment_header = 2131438762;

    public static int remedy_fragment_input_form_header = 2131438763;

    public static int remedy_fragment_input_form_list_recycler = 2131438764;

    public static int remedy_fragment_input_form_recycler = 2131438765;

    public static int remedy_fragment_item_manual_input_textfield = 2131438766;

    public static int remedy_fragment_kyc_options_search = 2131438767;

    public static int remedy_fragment_manual_back_button = 2131438768;

    public static int remedy_fragment_manual_input_first_title = 2131438769;

    public static int remedy_fragment_manual_input_header = 2131438770;

    public static int remedy_fragment_manual_input_icon = 2131438771;

    public static int remedy_fragment_manual_input_next_button = 2131438772;

    public static int remedy_fragment_manual_input_pager = 2131438773;

    public static int remedy_fragment_manual_input_previous_button = 2131438774;

    public static int remedy_fragment_manual_input_second_title = 2131438775;

    public static int remedy_fragment_manual_input_third_title = 2131438776;

    public static int remedy_fragment_multi_list_pager = 2131438777;

    public static int remedy_fragment_multi_list_title = 2131438778;

    public static int remedy_fragment_multiple_options_recycler = 2131438779;

    public static int remedy_fragment_option_legacy_header = 2131438780;

    public static int remedy_fragment_option_list_header = 2131438781;

    public static int remedy_fragment_option_primary_button = 2131438782;

    public static int remedy_fragment_option_ranked_accept_button = 2131438783;

    public static int remedy_fragment_option_ranked_decline_button = 2131438784;

    public static int remedy_fragment_option_ranked_detail = 2131438785;

    public static int remedy_fragment_option_ranked_title = 2131438786;

    public static int remedy_fragment_review_data_icon = 2131438787;

    public static int remedy_fragment_review_data_info_description = 2131438788;

    public static int remedy_fragment_review_data_info_hint = 2131438789;

    public static int remedy_fragment_review_data_info_title = 2131438790;

    public static int remedy_fragment_review_data_primary_btn = 2131438791;

    public static int remedy_fragment_review_data_title = 2131438792;

    public static int remedy_fragment_review_info_back_button = 2131438793;

    public static int remedy_fragment_review_info_container_buttons = 2131438794;

    public static int remedy_fragment_review_info_descriptions = 2131438795;

    public static int remedy_fragment_review_info_headers = 2131438796;

    public static int remedy_fragment_review_info_icon = 2131438797;

    public static int remedy_fragment_review_info_primary_btn = 2131438798;

    public static int remedy_fragment_review_info_secondary_btn = 2131438799;

    public static int remedy_fragment_review_info_title = 2131438800;

    public static int remedy_fragment_upload_continue = 2131438801;

    public static int remedy_fragment_upload_divider = 2131438802;

    public static int remedy_fragment_upload_ic = 2131438803;

    public static int remedy_fragment_upload_list = 2131438804;

    public static int remedy_fragment_upload_loader = 2131438805;

    public static int remedy_fragment_upload_uploaddescription = 2131438806;

    public static int remedy_fragment_upload_uploader = 2131438807;

    public static int remedy_fragment_upload_uploadpoder = 2131438808;

    public static int remedy_header_close = 2131438809;

    public static int remedy_header_description = 2131438810;

    public static int remedy_header_icon = 2131438811;

    public static int remedy_header_layout = 2131438812;

    public static int remedy_header_title = 2131438813;

    public static int remedy_icon_item_image = 2131438814;

    public static int remedy_icon_item_label = 2131438815;

    public static int remedy_item_button = 2131438816;

    public static int remedy_item_fileupload_icon = 2131438817;

    public static int remedy_item_fileupload_name = 2131438818;

    public static int remedy_item_fileupload_option = 2131438819;

    public static int remedy_item_footer_checkbox_checkbox = 2131438820;

    public static int remedy_item_footer_checkbox_container = 2131438821;

    public static int remedy_item_footer_checkbox_text = 2131438822;

    public static int remedy_item_footer_linkable_text = 2131438823;

    public static int remedy_item_footer_spinner_progressbar = 2131438824;

    public static int remedy_item_footer_spinner_text = 2131438825;

    public static int remedy_item_footer_text_text = 2131438826;

    public static int remedy_item_groupitem_primary_action = 2131438827;

    public static int remedy_item_groupitem_primary_description = 2131438828;

    public static int remedy_item_groupitem_primary_icon = 2131438829;

    public static int remedy_item_groupitem_primary_title = 2131438830;

    public static int remedy_item_groupitem_secondary_action = 2131438831;

    public static int remedy_item_groupitem_secondary_description = 2131438832;

    public static int remedy_item_groupitem_secondary_icon = 2131438833;

    public static int remedy_item_groupitem_secondary_title = 2131438834;

    public static int remedy_item_groupitem_tertiary_action = 2131438835;

    public static int remedy_item_linktext_image = 2131438836;

    public static int remedy_item_linktext_name = 2131438837;

    public static int remedy_item_list_recycler = 2131438838;

    public static int remedy_item_multiple_options_check_box = 2131438839;

    public static int remedy_item_multiple_options_check_container = 2131438840;

    public static int remedy_item_multiple_options_check_description = 2131438841;

    public static int remedy_item_multiple_options_check_title = 2131438842;

    public static int remedy_item_multiple_options_header_title = 2131438843;

    public static int remedy_item_option = 2131438844;

    public static int remedy_item_option_check = 2131438845;

    public static int remedy_item_option_description = 2131438846;

    public static int remedy_kyc_item_option = 2131438847;

    public static int remedy_kyc_item_option_check = 2131438848;

    public static int remedy_kyc_item_option_description = 2131438849;

    public static int remedy_kyc_landing_container = 2131438850;

    public static int remedy_kyc_landing_fragment_container = 2131438851;

    public static int remedy_landing_buttons_container = 2131438852;

    public static int remedy_landing_close = 2131438853;

    public static int remedy_landing_description = 2131438854;

    public static int remedy_landing_icon = 2131438855;

    public static int remedy_landing_primary_button = 2131438856;

    public static int remedy_landing_secondary_button = 2131438857;

    public static int remedy_landing_tertiary_button = 2131438858;

    public static int remedy_landing_title = 2131438859;

    public static int remedy_main_view = 2131438860;

    public static int remedy_meli_spinner_view = 2131438861;

    public static int remedy_multi_list_constraint_layout_container = 2131438862;

    public static int remedy_multi_list_header_container = 2131438863;

    public static int remedy_progress_button_button = 2131438864;

    public static int remedy_progress_button_progress = 2131438865;

    public static int remedy_progress_button_text = 2131438866;

    public static int remedy_review_and_confirm_amount = 2131438867;

    public static int remedy_review_and_confirm_back = 2131438868;

    public static int remedy_review_and_confirm_bottom_container = 2131438869;

    public static int remedy_review_and_confirm_description = 2131438870;

    public static int remedy_review_and_confirm_guideline = 2131438871;

    public static int remedy_review_and_confirm_icon = 2131438872;

    /**
     * The camelCase parts of this name and the next must be written exactly as shown. Java names
     * are case-sensitive, so remedy_review_and_confirm_primary_button would not compile.
     */
    public static int remedy_review_and_confirm_primaryButton = 2131438873;

    public static int remedy_review_and_confirm_secondaryButton = 2131438874;

    public static int remedy_review_and_confirm_separator_1 = 2131438875;

    public static int remedy_review_and_confirm_separator_2 = 2131438876;

    public static int remedy_review_and_confirm_title = 2131438877;

    public static int remedy_review_and_confirm_top_container = 2131438878;

    public static int remedy_review_and_confirm_tyc = 2131438879;

    public static int remedy_subtitle_close_button = 2131438880;

    public static int remedy_view_text_field_option_checkbox = 2131438882;

    public static int remedy_view_text_field_option_icon = 2131438883;

    public static int remedy_view_text_field_option_link = 2131438884;

    public static int remedy_view_text_field_option_switcher = 2131438885;

    public static int remittances_enter_code_button = 2131438886;

    public static int remittances_widget_container = 2131438887;

    public static int remittances_widget_image = 2131438888;

    public static int remittances_widget_navigation_image = 2131438889;

    public static int remittances_widget_separator = 2131438890;

    public static int remittances_widget_title = 2131438891;

    public static int repeat = 2131438902;

    public static int report_drawn = 2131438910;

    public static int responsive = 2131438921;

    public static int restart = 2131438922;

    public static int rester_mode = 2131438923;

    public static int retry_button = 2131438947;

    public static int retry_payment = 2131438948;

    public static int retry_payment_container = 2131438949;

    public static int reverse = 2131438951;

    public static int reverseSawtooth = 2131438952;

    public static int reviewTotalTextView = 2131438958;

    public static int review_and_confirm_title = 2131438960;

    public static int reviews_components = 2131438967;

    /**
     * Single-word names such as right, root, row and screen are not tied to one screen. Before
     * using one, check which layout holds a view with that id.
     */
    public static int right = 2131438969;

    public static int rightButton = 2131438970;

    public static int rightCheckbox = 2131438971;

    public static int rightCheckboxHighlightArea = 2131438972;

    public static int rightCheckboxIcon = 2131438973;

    public static int rightContent = 2131438974;

    public static int rightRadioButton = 2131438980;

    public static int rightRadioButtonBorder = 2131438981;

    public static int rightRadioButtonIcon = 2131438982;

    public static int rightRadioButtonInnerBackground = 2131438983;

    /**
     * rightToLeft and right_to_left at 573 are two distinct ids. Picking the wrong spelling
     * targets a different view.
     */
    public static int rightToLeft = 2131438986;

    public static int rightVerticalGuideline = 2131438994;

    public static int rightView = 2131438995;

    public static int right_bottom_info_container = 2131438997;

    public static int right_bottom_info_image = 2131438998;

    public static int right_bottom_info_text = 2131438999;

    public static int right_icon = 2131439012;

    public static int right_middle_label = 2131439014;

    public static int right_primary_label = 2131439015;

    public static int right_secondary_label = 2131439016;

    public static int right_side = 2131439017;

    public static int right_text = 2131439020;

    public static int right_to_left = 2131439025;

    public static int right_top_label = 2131439029;

    /**
     * root, rootCardForm and rootView are three distinct ids, not aliases for one view.
     */
    public static int root = 2131439032;

    public static int rootCardForm = 2131439035;

    public static int rootView = 2131439050;

    public static int rounded = 2131439060;

    public static int roundedRight = 2131439063;

    public static int row = 2131439069;

    public static int row_content = 2131439143;

    public static int row_index_key = 2131439148;

    public static int row_item_image = 2131439154;

    public static int row_item_price = 2131439156;

    public static int row_item_title = 2131439157;

    /**
     * row_reverse and reverse at 519 are distinct ids despite the shared word.
     */
    public static int row_reverse = 2131439160;

    public static int row_title = 2131439163;

    public static int rr_accept_button = 2131439166;

    public static int rr_cancel_button = 2131439167;

    public static int rrn_description = 2131439168;

    public static int rrn_edittext = 2131439169;

    public static int rrn_title = 2131439170;

    /**
     * rv_accounts and rv_one_account are separate ids. Code that shows one or the other has to
     * look up each by its own field.
     */
    public static int rv_accounts = 2131439179;

    public static int rv_one_account = 2131439188;

    public static int ryc_container = 2131439200;

    public static int ryc_error_screen_container = 2131439204;

    public static int ryc_toolbar = 2131439206;

    public static int ryc_toolbar_img = 2131439207;

    public static int sa_amount_section_action_button = 2131439209;

    public static int sa_amount_section_container = 2131439210;

    public static int sa_amount_section_label = 2131439211;

    public static int sa_amount_section_title = 2131439212;

    public static int sa_bank_section_container = 2131439213;

    public static int sa_check_status_image = 2131439214;

    public static int sa_check_status_loading = 2131439215;

    public static int sa_check_status_subtitle = 2131439216;

    public static int sa_check_status_title = 2131439217;

    public static int sa_reason_section_action_button = 2131439218;

    public static int sa_reason_section_bottom_sheet = 2131439219;

    public static int sa_reason_section_container = 2131439220;

    public static int sa_reason_section_label = 2131439221;

    public static int sa_reason_section_placeholder = 2131439222;

    public static int sa_ryc_alert_message = 2131439223;

    /**
     * The sa_ryc_ fields are separate from the recurrence_ryc_ fields and from ryc_container.
     * Sharing the ryc part of the name gives them no shared value.
     */
    public static int sa_ryc_container = 2131439224;

    public static int sa_ryc_message = 2131439225;

    public static int sa_ryc_primary_button = 2131439226;

    public static int sa_ryc_secondary_button = 2131439227;

    public static int sa_ryc_title = 2131439228;

    public static int safe_zone = 2131439235;

    public static int sandbox_mode = 2131439236;

    public static int satellite = 2131439237;

    public static int save_non_transition_alpha = 2131439240;

    public static int save_overlay_view = 2131439241;

    public static int sawtooth = 2131439244;

    public static int sc_orders_secondary_action_row_right_arrow = 2131439245;

    public static int sc_orders_secondary_action_row_text = 2131439246;

    public static int sc_orders_single_selection_title = 2131439247;

    public static int scale = 2131439248;

    public static int scan_card_basic_pill = 2131439251;

    public static int scan_card_container = 2131439252;

    public static int scan_card_error_content = 2131439253;

    public static int scan_card_frame = 2131439254;

    public static int scan_card_frame_bottom_guideline = 2131439255;

    public static int scan_card_frame_top_guideline = 2131439256;

    public static int scan_card_layout = 2131439257;

    public static int scan_card_loading = 2131439258;

    public static int scan_card_progress_pill = 2131439259;

    public static int scan_card_progress_pill_container = 2131439260;

    public static int scan_card_title = 2131439261;

    public static int scan_card_toolbar = 2131439262;

    public static int scan_card_traditional_button = 2131439263;

    public static int scannerLoading = 2131439271;

    public static int scannerLoadingSpinner = 2131439272;

    public static int scannerView = 2131439280;

    public static int schedule_item_container = 2131439295;

    public static int schedules_list = 2131439338;

    public static int schedules_scroll_view = 2131439339;

    public static int screen = 2131439343;

    public static int scrollContainer = 2131439352;

    public static int scrollIndicatorDown = 2131439358;

    public static int scrollIndicatorUp = 2131439359;

    /**
     * scrollView, scroll_view at 733 and scrollview at 739 are three distinct ids. Each must match
     * the spelling used for its view, because a near miss finds another view or none.
     */
    public static int scrollView = 2131439360;

    public static int scroll_view = 2131439363;

    public static int scrollable = 2131439364;

    public static int scrollableContent = 2131439365;

    public static int scrollview = 2131439367;

    /**
     * scrollview_container and scrollContainer at 725 are separate ids, so the container of one
     * scroll view is not the container of the other.
     */
    public static int scrollview_container = 2131439368;

    public static int searchContainer = 2131439371;

    public static int searchRootView = 2131439372;

    /**
     * searchView and searchContainer are distinct from the search_account_ fields that follow.
     * Name order alone does not group them.
     */
    public static int searchView = 2131439373;

    public static int search_account_button = 2131439374;

    public static int search_account_error_screen_container = 2131439375;

    public static int search_account_field = 2131439376;
}
