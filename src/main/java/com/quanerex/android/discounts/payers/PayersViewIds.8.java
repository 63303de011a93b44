package com.quanerex.android.discounts.payers;

// Integer view resource identifiers.
public final class PayersViewIds {
    /**
     * Every field here is public static but not final, so none is a compile-time constant. None
     * can serve as a switch case label or an annotation value, and any code may reassign one;
     * every later read anywhere then sees the new value.
     */
    public static int rcm_combo_item_description_recycler_view = 2131438324;
    public static int rcm_combo_item_description_shipping_icon = 2131438325;
    public static int rcm_combo_item_description_shipping_price = 2131438326;
    public static int rcm_combo_item_description_text = 2131438327;
    public static int rcm_combo_item_description_top_space = 2131438328;
    public static int rcm_combo_item_image = 2131438329;
    public static int rcm_combo_item_image_plus_sign = 2131438330;
    public static int rcm_combo_item_image_recycler_view = 2131438331;
    public static int rcm_combo_shipping_benefit = 2131438332;
    public static int rcm_combo_shipping_benefit_2 = 2131438333;
    public static int rcm_combo_shipping_benefit_2_image = 2131438334;
    public static int rcm_combo_shipping_cost = 2131438335;
    public static int rcm_combo_shipping_icon = 2131438336;
    public static int rcm_combo_shipping_spinner = 2131438337;
    public static int rcm_combo_summary_container = 2131438338;
    public static int rcm_combo_summary_layout = 2131438339;
    public static int rcm_combo_title = 2131438340;
    public static int rcm_combo_total_price = 2131438341;
    public static int rcm_fav_container = 2131438342;
    public static int rcm_grid_card_alternative_text = 2131438343;
    public static int rcm_grid_card_description = 2131438344;
    public static int rcm_grid_card_discount_rate = 2131438345;
    public static int rcm_grid_card_discount_text = 2131438346;
    public static int rcm_grid_card_installments = 2131438347;
    public static int rcm_grid_card_installments_original_price = 2131438348;
    public static int rcm_grid_card_old_installment = 2131438349;
    public static int rcm_grid_card_original_price = 2131438350;
    public static int rcm_grid_card_price = 2131438351;
    public static int rcm_grid_card_price_installments_attributes_container = 2131438352;
    public static int rcm_grid_card_shipping = 2131438353;
    public static int rcm_grid_card_shipping_container = 2131438354;
    public static int rcm_grid_card_shipping_sizer = 2131438355;
    public static int rcm_grid_card_thumbnail = 2131438356;
    public static int rcm_grid_card_view = 2131438357;
    public static int rcm_grid_container_installments = 2131438358;
    public static int rcm_grid_shipping_icon = 2131438359;
    public static int rcm_highlight_deal = 2131438360;
    public static int rcm_highlight_description = 2131438361;
    public static int rcm_highlight_melicoin = 2131438362;
    public static int rcm_highlight_new_shipping = 2131438363;
    public static int rcm_highlight_title = 2131438364;
    public static int rcm_highlight_values_description = 2131438365;
    public static int rcm_highlight_values_title = 2131438366;
    public static int rcm_highlights_rebates = 2131438367;
    public static int rcm_horizontal_body_container = 2131438368;
    public static int rcm_horizontal_card_add_to_cart = 2131438369;
    public static int rcm_horizontal_card_add_to_cart_image = 2131438370;
    public static int rcm_horizontal_card_add_to_cart_spinner = 2131438371;
    public static int rcm_horizontal_card_add_to_cart_text = 2131438372;
    public static int rcm_horizontal_card_container = 2131438373;
    public static int rcm_horizontal_card_description = 2131438374;
    public static int rcm_horizontal_card_discount_rate = 2131438375;
    public static int rcm_horizontal_card_discount_text = 2131438376;
    public static int rcm_horizontal_card_extra_info = 2131438377;
    public static int rcm_horizontal_card_installments = 2131438378;
    public static int rcm_horizontal_card_installments_original_price = 2131438379;
    public static int rcm_horizontal_card_old_installment = 2131438380;
    public static int rcm_horizontal_card_original_price = 2131438381;
    public static int rcm_horizontal_card_price = 2131438382;
    public static int rcm_horizontal_card_separator = 2131438383;
    public static int rcm_horizontal_card_suffix = 2131438384;
    public static int rcm_horizontal_card_thumbnail = 2131438385;
    public static int rcm_horizontal_container_installments = 2131438386;
    public static int rcm_horizontal_shipping_container = 2131438387;
    public static int rcm_horizontal_shipping_icon = 2131438388;
    public static int rcm_horizontal_shipping_text = 2131438389;
    public static int rcm_horizontal_value_proposition_highlight = 2131438390;
    public static int rcm_horizontal_vertical_highlight_image = 2131438391;
    public static int rcm_portrait_add_to_cart = 2131438392;
    public static int rcm_portrait_add_to_cart_text = 2131438393;
    public static int rcm_portrait_andes_money_amount = 2131438394;
    public static int rcm_portrait_andes_money_amount_previous = 2131438395;
    public static int rcm_portrait_card_add_to_cart_spinner = 2131438396;
    public static int rcm_portrait_card_attributes = 2131438397;
    public static int rcm_portrait_card_attributes_container = 2131438398;
    public static int rcm_portrait_card_container_installments_shipping = 2131438399;
    /**
     * This id is distinct from the one on the line above, 2131438400 against 2131438399. The two
     * names are separate entries, and a lookup with one never finds a view tagged with the other.
     */
    public static int rcm_portrait_card_container_installments_shipping_deprecated_version = 2131438400;
    public static int rcm_portrait_card_description = 2131438401;
    public static int rcm_portrait_card_discount_rate = 2131438402;
    public static int rcm_portrait_card_discount_text = 2131438403;
    public static int rcm_portrait_card_installments = 2131438404;
    /**
     * Same pairing as above: the installments field and its deprecated_version twin are 2131438404
     * and 2131438405, two different ids.
     */
    public static int rcm_portrait_card_installments_deprecated_version = 2131438405;
    public static int rcm_portrait_card_installments_original_price = 2131438406;
    public static int rcm_portrait_card_old_installment = 2131438407;
    public static int rcm_portrait_card_original_price = 2131438408;
    public static int rcm_portrait_card_pill_container = 2131438409;
    public static int rcm_portrait_card_pill_text = 2131438410;
    public static int rcm_portrait_card_price = 2131438411;
    public static int rcm_portrait_card_price_installments_attributes_container = 2131438412;
    public static int rcm_portrait_card_price_installments_container = 2131438413;
    public static int rcm_portrait_card_shipping = 2131438414;
    public static int rcm_portrait_card_shipping_container = 2131438415;
    public static int rcm_portrait_card_shipping_sizer = 2131438416;
    public static int rcm_portrait_card_subtitle = 2131438417;
    public static int rcm_portrait_card_suffix = 2131438418;
    public static int rcm_portrait_card_thumbnail = 2131438419;
    public static int rcm_portrait_card_view = 2131438420;
    public static int rcm_portrait_container_installments = 2131438421;
    public static int rcm_portrait_horizontal_card_container = 2131438422;
    public static int rcm_portrait_shipping_icon = 2131438423;
    public static int rcm_portrait_value_installment_options_container = 2131438424;
    public static int rcm_portrait_value_proposition_highlight = 2131438425;
    public static int rcm_portrait_vertical_highlight_image = 2131438426;
    public static int rcm_price_extra_text = 2131438427;
    public static int rcm_price_super_index = 2131438428;
    public static int rcm_price_value = 2131438429;
    public static int rcm_view_more_container = 2131438430;
    public static int rcm_view_more_text = 2131438431;
    /**
     * rcvItems sorts after every rcm_ name because 'v' follows 'm', and its value continues the
     * rise at 2131438432.
     */
    public static int rcvItems = 2131438432;
    public static int readCardContainer = 2131438433;
    public static int readingCardContainer = 2131438434;
    /**
     * Worked gap: readonly is 2131438435 and the next field is 2131438471, 36 apart. Adding one to
     * an id here lands on a value no field holds.
     */
    public static int readonly = 2131438435;
    public static int reauth_fe_congrats_primary_button = 2131438471;
    public static int reauth_fe_congrats_title_text_view = 2131438472;
    public static int receipt = 2131438473;
    /**
     * rectangle (2131438541) and rectangles (2131438551) differ by ten. Names that differ by one
     * letter are still unrelated ids.
     */
    public static int rectangle = 2131438541;
    public static int rectangles = 2131438551;
    /**
     * recyclerView (2131438643) and recycler_view (2131438650) are two different ids, not
     * spellings of one. Code must use the exact field that matches the view it looks up.
     */
    public static int recyclerView = 2131438643;
    public static int recycler_calendar_month = 2131438644;
    public static int recycler_calendar_months = 2131438645;
    public static int recycler_grid_months = 2131438647;
    /**
     * Same-name clash as recyclerView above: this underscore form has its own value.
     */
    public static int recycler_view = 2131438650;
    public static int reference = 2131438666;
    public static int regular = 2131438680;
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
    public static int remedy_review_and_confirm_primaryButton = 2131438873;
    public static int remedy_review_and_confirm_secondaryButton = 2131438874;
    /**
     * The two separators take consecutive values, 2131438875 and 2131438876, but that step of one
     * holds only inside this run.
     */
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
    public static int render_fragment_container = 2131438894;
    public static int render_overlay = 2131438895;
    public static int repeat = 2131438902;
    public static int report_drawn = 2131438910;
    public static int responsive = 2131438921;
    public static int restart = 2131438922;
    public static int rester_mode = 2131438923;
    /**
     * The four resume skeleton ids run 2131438940 to 2131438943, rising by one with the digit. The
     * gap before retry_button at 2131438947 shows the step of one is not a general rule.
     */
    public static int resume_1_skeleton_view = 2131438940;
    public static int resume_2_skeleton_view = 2131438941;
    public static int resume_3_skeleton_view = 2131438942;
    public static int resume_4_skeleton_view = 2131438943;
    public static int retry_button = 2131438947;
    public static int retry_payment = 2131438948;
    public static int retry_payment_container = 2131438949;
    public static int reverse = 2131438951;
    public static int reverseSawtooth = 2131438952;
    public static int reviewTotalTextView = 2131438958;
    public static int review_attribute_bar = 2131438961;
    public static int review_attribute_title = 2131438962;
    public static int review_attribute_total = 2131438963;
    public static int reviews_components = 2131438967;
    public static int right = 2131438969;
    public static int rightButton = 2131438970;
    public static int rightCheckbox = 2131438971;
    public static int rightCheckboxHighlightArea = 2131438972;
    public static int rightCheckboxIcon = 2131438973;
    public static int rightContent = 2131438974;
    /**
     * rightIcon (2131438977) and right_icon (2131439012) are separate ids. The camelCase name
     * sorts first because uppercase letters have lower character codes than '_'.
     */
    public static int rightIcon = 2131438977;
    public static int rightIconContainer = 2131438978;
    public static int rightRadioButton = 2131438980;
    public static int rightRadioButtonBorder = 2131438981;
    public static int rightRadioButtonIcon = 2131438982;
    public static int rightRadioButtonInnerBackground = 2131438983;
    /**
     * rightToLeft (2131438986) and right_to_left (2131439025) are separate ids. Every camelCase
     * right... name comes before every right_ name for the same character-code reason.
     */
    public static int rightToLeft = 2131438986;
    public static int right_bottom_info_container = 2131438997;
    public static int right_bottom_info_image = 2131438998;
    public static int right_bottom_info_text = 2131438999;
    public static int right_bottom_info_view = 2131439000;
    public static int right_corner_button = 2131439007;
    public static int right_corner_button_container = 2131439008;
    /**
     * Underscore twin of rightIcon, with a value 35 higher; the two are not interchangeable.
     */
    public static int right_icon = 2131439012;
    public static int right_middle_label = 2131439014;
    public static int right_primary_label = 2131439015;
    public static int right_secondary_label = 2131439016;
    public static int right_side = 2131439017;
    public static int right_text = 2131439020;
    /**
     * right_to_left sorts before right_top_content because '_' has a lower character code than
     * 'p'; values follow, 2131439025 then 2131439026.
     */
    public static int right_to_left = 2131439025;
    public static int right_top_content = 2131439026;
    public static int right_top_content_image = 2131439027;
    public static int right_top_content_text = 2131439028;
    public static int right_top_label = 2131439029;
    /**
     * root, rootCardForm, rootView and root_cards are four unrelated ids, 2131439032, 2131439035,
     * 2131439050 and 2131439051. A shared prefix implies no shared value.
     */
    public static int root = 2131439032;
    public static int rootCardForm = 2131439035;
    /**
     * rootView and root hold different values, so a lookup by one never returns a view tagged with
     * the other.
     */
    public static int rootView = 2131439050;
    public static int root_cards = 2131439051;
    public static int root_ftu = 2131439053;
    public static int root_section_cards = 2131439055;
    public static int root_view_more = 2131439057;
    public static int rounded = 2131439060;
    public static int roundedRight = 2131439063;
    /**
     * row (2131439069) and the camelCase row names that follow are each their own id. The numbered
     * row_ fields come last because '_' sorts after every letter of the alphabet in uppercase.
     */
    public static int row = 2131439069;
    public static int rowActionText = 2131439070;
    public static int rowButton = 2131439072;
    public static int rowImageBackground = 2131439079;
    public static int rowImageView = 2131439080;
    public static int rowSubtitle = 2131439084;
    public static int rowTitle = 2131439085;
    /**
     * The row_1 skeleton ids run 2131439130 to 2131439133 and row_2 starts at 2131439134. Within
     * this stretch the values follow the row number and then the part name in character-code
     * order.
     */
    public static int row_1_main_image_skeleton_view = 2131439130;
    public static int row_1_main_text_skeleton_view = 2131439131;
    public static int row_1_secondary_text_skeleton_view = 2131439132;
    public static int row_1_skeleton_container = 2131439133;
    public static int row_2_main_image_skeleton_view = 2131439134;
}
