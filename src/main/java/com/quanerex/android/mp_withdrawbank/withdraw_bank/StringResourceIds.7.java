package com.quanerex.android.mp_withdrawbank.withdraw_bank;

/**
 * Holds Android string resource IDs as plain ints, meant for lookups such as getString. The fields
 * are static but not final, so they are not compile-time constants. Callers read the current field
 * value at run time and do not copy it in at build time. They cannot be used as case labels in a
 * switch. Any assignment to a field changes the ID every later reader gets.
 */
public final class StringResourceIds {

    /**
     * Entries are sorted by name, and their values rise in the same order, one per entry. A field
     * added out of alphabetical order breaks the pattern that makes a value easy to match back to
     * its name.
     */
    public static int px_change_payment_method = 2131957535;

    public static int px_cnpj_card_holder_identification_hint = 2131957536;

    public static int px_collector_not_allowed_to_operate = 2131957537;

    public static int px_congrats_label_share_proof = 2131957538;

    public static int px_congrats_transfer_state_title = 2131957539;

    public static int px_connectivity_error = 2131957540;

    public static int px_connectivity_neutral_error = 2131957541;

    public static int px_continue_shopping = 2131957542;

    public static int px_copied_to_clipboard_ack = 2131957543;

    public static int px_cpf_card_holder_identification_hint = 2131957544;

    public static int px_credit_payment_type = 2131957545;

    public static int px_customer_equal_to_collector = 2131957546;

    public static int px_customer_not_allowed_to_operate = 2131957547;

    public static int px_date_divider = 2131957548;

    public static int px_debit_payment_type = 2131957549;

    public static int px_dialog_detail_payment_method_disable_black_list = 2131957550;

    public static int px_dialog_detail_payment_method_disable_high_risk = 2131957551;

    public static int px_dialog_detail_payment_method_disable_insufficient_amount = 2131957552;

    public static int px_disabled_payment_method = 2131957553;

    public static int px_discount_amount_off_with_minus = 2131957554;

    public static int px_discount_detail_end_date = 2131957555;

    public static int px_discount_percent_off = 2131957556;

    public static int px_discount_terms_and_conditions_linked_message = 2131957557;

    public static int px_discount_terms_and_conditions_message = 2131957558;

    public static int px_dynamic_security_code = 2131957559;

    public static int px_empty_bank_deals = 2131957560;

    public static int px_empty_card_expiration_month = 2131957561;

    public static int px_empty_card_expiration_year = 2131957562;

    public static int px_empty_card_holder_name = 2131957563;

    public static int px_empty_document_number = 2131957564;

    public static int px_empty_document_type = 2131957565;

    public static int px_ending_in = 2131957566;

    public static int px_error_bad_filled_action = 2131957567;

    public static int px_error_body_by_caps_payments = 2131957568;

    public static int px_error_body_by_caps_transfers = 2131957569;

    public static int px_error_body_cc_rejected_by_regulation = 2131957570;

    public static int px_error_body_cc_rejected_by_regulation_money_in = 2131957571;

    public static int px_error_body_cc_rejected_duplicated_payment = 2131957572;

    public static int px_error_body_cc_rejected_duplicated_transfer = 2131957573;

    public static int px_error_body_cc_rejected_fraud = 2131957574;

    public static int px_error_body_detail_invalid_account_transfers = 2131957575;

    public static int px_error_body_rejected_high_risk = 2131957576;

    public static int px_error_button_change_card = 2131957577;

    public static int px_error_button_change_payment_method = 2131957578;

    public static int px_error_button_go_back = 2131957579;

    public static int px_error_coupon_button = 2131957580;

    public static int px_error_coupon_message = 2131957581;

    public static int px_error_coupon_title = 2131957582;

    /**
     * The _1 and _2 entries are independent IDs. Nothing in this class pairs them, so code that
     * shows both must reference each one.
     */
    public static int px_error_description_call_1 = 2131957583;

    public static int px_error_description_call_2 = 2131957584;

    public static int px_error_description_call_for_authorize = 2131957585;

    public static int px_error_description_card_disabled = 2131957586;

    public static int px_error_description_contingency = 2131957587;

    public static int px_error_description_duplicated_payment = 2131957588;

    public static int px_error_description_max_attempts = 2131957589;

    public static int px_error_description_other_reason = 2131957590;

    /**
     * Same split as above: two separate IDs with no link between them here.
     */
    public static int px_error_description_rejected_by_insufficient_amount_1 = 2131957591;

    public static int px_error_description_rejected_by_insufficient_amount_2 = 2131957592;

    public static int px_error_description_rejected_by_regulations = 2131957593;

    public static int px_error_description_review_manual = 2131957594;

    public static int px_error_failure_recovery_not_defined = 2131957595;

    public static int px_error_message_detail_issuers = 2131957596;

    public static int px_error_message_detail_no_payer_cost_found = 2131957597;

    public static int px_error_message_detail_no_payment_method_list = 2131957598;

    public static int px_error_message_email_required = 2131957599;

    public static int px_error_message_excluded_all_payment_type = 2131957600;

    public static int px_error_message_expired_preference = 2131957601;

    public static int px_error_message_inactive_preference = 2131957602;

    public static int px_error_message_invalid_installments = 2131957603;

    public static int px_error_message_invalid_item = 2131957604;

    public static int px_error_message_missing_identification_types = 2131957605;

    public static int px_error_message_missing_payer_cost = 2131957606;

    public static int px_error_message_missing_setting_for_bin = 2131957607;

    public static int px_error_title = 2131957608;

    public static int px_error_try_with_other_method = 2131957609;

    public static int px_exclusion_one_element = 2131957610;

    public static int px_exit_label = 2131957611;

    public static int px_fill_your_data = 2131957612;

    public static int px_force_installments_selection = 2131957613;

    public static int px_form_card_title = 2131957614;

    public static int px_form_card_title_payment_type = 2131957615;

    public static int px_form_card_title_payment_type_prepaid = 2131957616;

    public static int px_form_identification_title = 2131957617;

    public static int px_gesture_switch_credit = 2131957618;

    public static int px_gesture_switch_debit = 2131957619;

    public static int px_got_it = 2131957620;

    public static int px_hour = 2131957621;

    public static int px_identification_card_holder_hint = 2131957622;

    public static int px_immediate_debit = 2131957623;

    public static int px_installments_by = 2131957624;

    public static int px_installments_cft = 2131957625;

    public static int px_installments_cftna = 2131957626;

    public static int px_instant_accreditation_time = 2131957627;

    public static int px_interest_label = 2131957628;

    public static int px_invalid_card_bin = 2131957629;

    public static int px_invalid_card_expiration_month = 2131957630;

    public static int px_invalid_card_expiration_year = 2131957631;

    public static int px_invalid_card_holder_name = 2131957632;

    public static int px_invalid_card_length = 2131957633;

    public static int px_invalid_card_luhn = 2131957634;

    public static int px_invalid_card_number = 2131957635;

    public static int px_invalid_card_number_incomplete = 2131957636;

    public static int px_invalid_card_payment_method = 2131957637;

    public static int px_invalid_cvv_length = 2131957638;

    public static int px_invalid_empty_card = 2131957639;

    public static int px_invalid_empty_name = 2131957640;

    public static int px_invalid_expiry_date = 2131957641;

    public static int px_invalid_field = 2131957642;

    public static int px_invalid_identification_business_name = 2131957643;

    public static int px_invalid_identification_last_name = 2131957644;

    public static int px_invalid_identification_name = 2131957645;

    public static int px_invalid_identification_number = 2131957646;

    public static int px_invalid_payer_email = 2131957647;

    public static int px_invalid_payment_method = 2131957648;

    public static int px_invalid_payment_type_id = 2131957649;

    public static int px_invalid_security_code = 2131957650;

    public static int px_invalid_users_involved = 2131957651;

    public static int px_label_back = 2131957652;

    public static int px_label_back_review_and_confirm = 2131957653;

    public static int px_label_close = 2131957654;

    public static int px_lastname = 2131957655;

    public static int px_max_coupon_amount = 2131957656;

    public static int px_money = 2131957657;

    public static int px_money_in = 2131957658;

    public static int px_more_info = 2131957659;

    public static int px_name = 2131957660;

    public static int px_name_and_lastname_identification_label = 2131957661;

    public static int px_navigation_gesture = 2131957662;

    public static int px_new_congrats_operation_payment_info = 2131957663;

    public static int px_no_connection_message = 2131957664;

    public static int px_no_payment_methods_found = 2131957665;

    public static int px_offline_payment_button_title = 2131957666;

    public static int px_one_shot_discount_detail = 2131957667;

    public static int px_pay = 2131957668;

    public static int px_payer_information_first_and_last_name = 2131957669;

    public static int px_payer_information_identification_type_and_number = 2131957670;

    public static int px_payment_method_disable_title = 2131957671;

    public static int px_payment_method_not_found = 2131957672;

    public static int px_payment_types_title = 2131957673;

    public static int px_pending_body_detail_bank_transfer = 2131957674;

    public static int px_pending_body_detail_provider_response = 2131957675;

    public static int px_pending_body_detail_provider_response_money_in = 2131957676;

    public static int px_pending_body_detail_review_manual_transfer = 2131957677;

    /**
     * After this entry the values skip ahead: 2131957678 here, then 2131957684 on the next field
     * instead of 2131957679. An ID therefore cannot be worked out by counting from a neighbour's
     * value or from its position in the list.
     */
    public static int px_pending_label = 2131957678;

    public static int px_post_remedies_description = 2131957684;

    public static int px_post_remedies_title = 2131957685;

    public static int px_post_remedy_title_payment = 2131957686;

    public static int px_post_remedy_title_transfer = 2131957687;

    public static int px_prefix_discount_amount = 2131957688;

    public static int px_processing_continue_button = 2131957689;

    public static int px_processing_payment_button = 2131957690;

    public static int px_processing_selector_button = 2131957691;

    public static int px_receipt = 2131957692;

    public static int px_refresh_message = 2131957693;

    public static int px_remedies_reauth_continue_button = 2131957694;

    public static int px_remedies_reauth_description = 2131957695;

    /**
     * The reauth instructions are named one, three, two, so the alphabetical order puts three
     * before two. Their values follow that order, not the numbering in the names.
     */
    public static int px_remedies_reauth_instruction_one = 2131957696;

    public static int px_remedies_reauth_instruction_three = 2131957697;

    public static int px_remedies_reauth_instruction_two = 2131957698;

    public static int px_remedies_reauth_title = 2131957699;

    public static int px_remedy_body_title_total = 2131957700;

    /**
     * Status-detail headers come as separate fields per suffix, such as payments, transfers,
     * money_in and debin. Each suffix has its own ID, and not every status has every suffix. For
     * example, cc_rejected_bad_filled_other has payments and transfers but no money_in. Looking up
     * a variant means picking an existing field; nothing here falls back from one suffix to
     * another.
     */
    public static int px_remedy_header_status_detail_approved = 2131957701;

    public static int px_remedy_header_status_detail_approved_money_in = 2131957702;

    /**
     * The name is used as it stands, spelling included. Renaming the field changes every reference
     * to it.
     */
    public static int px_remedy_header_status_detail_approved_trasnfer = 2131957703;

    public static int px_remedy_header_status_detail_bank_closed_description_transfers = 2131957704;

    public static int px_remedy_header_status_detail_bank_closed_transfers = 2131957705;

    public static int px_remedy_header_status_detail_by_admin_description_transfers = 2131957706;

    public static int px_remedy_header_status_detail_by_admin_transfers = 2131957707;

    /**
     * The by_bance_compliance pair is distinct from by_compliance further down. Each has its own
     * title and description IDs.
     */
    public static int px_remedy_header_status_detail_by_bance_compliance_description_transfers = 2131957708;

    public static int px_remedy_header_status_detail_by_bance_compliance_transfers = 2131957709;

    /**
     * Two similar pairs exist for a closed bank: bank_closed (above) and by_bank_closed (here).
     * They hold four different IDs, so choosing one pair does not pick up the other's text.
     */
    public static int px_remedy_header_status_detail_by_bank_closed_description_transfers = 2131957710;

    public static int px_remedy_header_status_detail_by_bank_closed_transfers = 2131957711;

    public static int px_remedy_header_status_detail_by_cap_amount_description_transfers = 2131957712;

    public static int px_remedy_header_status_detail_by_cap_amount_transfers = 2131957713;

    public static int px_remedy_header_status_detail_by_caps_payments = 2131957714;

    public static int px_remedy_header_status_detail_by_caps_transfers = 2131957715;

    public static int px_remedy_header_status_detail_by_compliance_description_transfers = 2131957716;

    public static int px_remedy_header_status_detail_by_compliance_transfers = 2131957717;

    /**
     * For financial_cap there are three fields, cta, description and the bare title, each with its
     * own ID. insufficient_funds follows the same three-part layout.
     */
    public static int px_remedy_header_status_detail_by_financial_cap_cta_transfers = 2131957718;

    public static int px_remedy_header_status_detail_by_financial_cap_description_transfers = 2131957719;

    public static int px_remedy_header_status_detail_by_financial_cap_transfers = 2131957720;

    public static int px_remedy_header_status_detail_by_provider_description_transfers = 2131957721;

    public static int px_remedy_header_status_detail_by_provider_downtime_description_transfers = 2131957722;

    public static int px_remedy_header_status_detail_by_provider_downtime_transfers = 2131957723;

    public static int px_remedy_header_status_detail_by_provider_transfers = 2131957724;

    public static int px_remedy_header_status_detail_cap_exceeded_payments = 2131957725;

    public static int px_remedy_header_status_detail_cap_exceeded_payments_debin = 2131957726;

    public static int px_remedy_header_status_detail_cap_exceeded_transfers = 2131957727;

    public static int px_remedy_header_status_detail_cap_exceeded_transfers_debin = 2131957728;

    public static int px_remedy_header_status_detail_cc_amount_rate_limit_exceed_description_transfers = 2131957729;

    public static int px_remedy_header_status_detail_cc_amount_rate_limit_exceed_transfers = 2131957730;

    public static int px_remedy_header_status_detail_cc_amount_rate_limit_exceeded_payment_money_in = 2131957731;

    public static int px_remedy_header_status_detail_cc_call_for_authorize_money_in = 2131957732;

    public static int px_remedy_header_status_detail_cc_call_for_authorize_payment = 2131957733;

    public static int px_remedy_header_status_detail_cc_call_for_authorize_transfer = 2131957734;

    public static int px_remedy_header_status_detail_cc_card_disabled_money_in = 2131957735;

    public static int px_remedy_header_status_detail_cc_card_disabled_payments = 2131957736;

    public static int px_remedy_header_status_detail_cc_card_disabled_transfers = 2131957737;

    public static int px_remedy_header_status_detail_cc_card_type_not_allowed_transfers = 2131957738;

    public static int px_remedy_header_status_detail_cc_highrisk_money_in = 2131957739;

    public static int px_remedy_header_status_detail_cc_highrisk_payments = 2131957740;

    public static int px_remedy_header_status_detail_cc_highrisk_transfers = 2131957741;

    public static int px_remedy_header_status_detail_cc_insufficient_amount_money_in = 2131957742;

    public static int px_remedy_header_status_detail_cc_insufficient_amount_payments = 2131957743;

    public static int px_remedy_header_status_detail_cc_insufficient_amount_transfers = 2131957744;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_card_number_money_in = 2131957745;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_card_number_payments = 2131957746;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_card_number_transfers = 2131957747;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_date_money_in = 2131957748;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_date_payments = 2131957749;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_date_transfers = 2131957750;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_other_payments = 2131957751;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_other_transfers = 2131957752;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_security_code_money_in = 2131957753;

    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_security_code_transfers = 2131957754;

    public static int px_remedy_header_status_detail_cc_rejected_blacklist_money_in = 2131957755;

    public static int px_remedy_header_status_detail_cc_rejected_blacklist_payments = 2131957756;

    public static int px_remedy_header_status_detail_cc_rejected_blacklist_transfers = 2131957757;

    public static int px_remedy_header_status_detail_cc_rejected_by_regulations_payments = 2131957758;

    public static int px_remedy_header_status_detail_cc_rejected_by_regulations_transfers = 2131957759;

    public static int px_remedy_header_status_detail_cc_rejected_duplicated_payment_payments = 2131957760;

    public static int px_remedy_header_status_detail_cc_rejected_duplicated_payment_transfers = 2131957761;

    public static int px_remedy_header_status_detail_cc_rejected_fraud_payments = 2131957762;

    public static int px_remedy_header_status_detail_cc_rejected_fraud_transfers = 2131957763;

    public static int px_remedy_header_status_detail_cc_rejected_invalid_installments_payments = 2131957764;

    public static int px_remedy_header_status_detail_cc_rejected_invalid_installments_transfers = 2131957765;

    /**
     * The name is used as it stands, spelling included. The payments and transfers variants below
     * share the same spelling.
     */
    public static int px_remedy_header_status_detail_cc_rejected_max_attemps_money_in = 2131957766;

    public static int px_remedy_header_status_detail_cc_rejected_max_attemps_payments = 2131957767;

    public static int px_remedy_header_status_detail_cc_rejected_max_attemps_transfers = 2131957768;

    public static int px_remedy_header_status_detail_cc_rejected_other_reason_money_in = 2131957769;

    public static int px_remedy_header_status_detail_cc_rejected_other_reason_payment = 2131957770;

    public static int px_remedy_header_status_detail_cc_rejected_other_reason_transfers = 2131957771;

    public static int px_remedy_header_status_detail_highrisk_payments = 2131957772;

    public static int px_remedy_header_status_detail_highrisk_transfers = 2131957773;

    public static int px_remedy_header_status_detail_insufficient_amount_payments = 2131957774;

    public static int px_remedy_header_status_detail_insufficient_amount_transfers = 2131957775;

    public static int px_remedy_header_status_detail_insufficient_funds_cta_transfers = 2131957776;

    public static int px_remedy_header_status_detail_insufficient_funds_description_transfers = 2131957777;

    public static int px_remedy_header_status_detail_insufficient_funds_transfers = 2131957778;

    public static int px_remedy_header_status_detail_internal_error_description_transfers = 2131957779;

    public static int px_remedy_header_status_detail_internal_error_transfers = 2131957780;

    public static int px_remedy_header_status_detail_invalid_account_payments = 2131957781;

    public static int px_remedy_header_status_detail_invalid_account_transfers = 2131957782;

    public static int px_remedy_header_status_detail_invalid_agency_description_transfers = 2131957783;

    public static int px_remedy_header_status_detail_invalid_agency_transfers = 2131957784;

    public static int px_remedy_header_status_detail_invalid_destination_account_description_transfers = 2131957785;

    public static int px_remedy_header_status_detail_invalid_destination_account_transfers = 2131957786;

    public static int px_remedy_header_status_detail_invalid_identification_description_transfers = 2131957787;

    public static int px_remedy_header_status_detail_invalid_identification_transfers = 2131957788;

    public static int px_remedy_header_status_detail_invalid_origin_account_description_transfers = 2131957789;

    public static int px_remedy_header_status_detail_invalid_origin_account_transfers = 2131957790;

    public static int px_remedy_header_status_detail_invalid_user_description_transfers = 2131957791;

    public static int px_remedy_header_status_detail_invalid_user_transfers = 2131957792;

    public static int px_remedy_header_status_detail_rejected_invalid_account_transfers = 2131957793;

    public static int px_remedy_header_status_detail_review_manual_description_transfers = 2131957794;

    public static int px_remedy_header_status_detail_review_manual_transfers = 2131957795;

    public static int px_remedy_header_status_detail_risk_caps_description_transfers = 2131957796;

    public static int px_remedy_header_status_detail_risk_caps_transfers = 2131957797;

    public static int px_remedy_header_status_detail_self_account_error_transfers = 2131957798;

    public static int px_remedy_header_status_detail_too_many_scheduled_description_transfers = 2131957799;

    public static int px_remedy_header_status_detail_too_many_scheduled_transfers = 2131957800;

    public static int px_remedy_header_status_detail_unavailable_account_description_transfers = 2131957801;

    public static int px_remedy_header_status_detail_unavailable_account_transfers = 2131957802;

    public static int px_remedy_header_status_detail_warning_description_transfers = 2131957803;

    public static int px_remedy_header_status_detail_warning_transfers = 2131957804;

    public static int px_remedy_silverbullet_apply = 2131957805;

    public static int px_remedy_silverbullet_available_money = 2131957806;

    public static int px_remedy_silverbullet_immediate_debit = 2131957807;

    public static int px_remedy_silverbullet_recommended = 2131957808;

    public static int px_render_mode = 2131957809;

    public static int px_review_and_confirm_toolbar_text = 2131957810;

    public static int px_review_item_quantity = 2131957811;

    public static int px_review_product_price = 2131957812;

    public static int px_review_summary_arrear = 2131957813;

    public static int px_review_summary_charges = 2131957814;

    public static int px_review_summary_discount = 2131957815;

    public static int px_review_summary_pay = 2131957816;

    public static int px_review_summary_product = 2131957817;

    public static int px_review_summary_products = 2131957818;

    public static int px_review_summary_shipping = 2131957819;

    public static int px_review_summary_taxes = 2131957820;

    public static int px_review_summary_total = 2131957821;

    public static int px_security_code = 2131957822;

    public static int px_security_code_required = 2131957823;

    public static int px_security_code_screen_title = 2131957824;

    public static int px_security_code_subtitle_back = 2131957825;

    public static int px_security_code_subtitle_front = 2131957826;

    public static int px_select = 2131957827;

    public static int px_select_installments_title = 2131957828;

    public static int px_selected_payment_method = 2131957829;

    public static int px_snackbar_error_action = 2131957830;

    public static int px_standard_error_message = 2131957831;

    /**
     * A single shared ID, used as it stands.
     */
    public static int px_string_holder = 2131957832;

    public static int px_summary_detail_item_description = 2131957833;

    public static int px_terms_and_conditions = 2131957834;

    public static int px_terms_and_conditions_message = 2131957835;

    public static int px_text_active_card = 2131957836;

    public static int px_text_authorized_call_for_authorize = 2131957837;

    public static int px_text_card_enabled = 2131957838;

    public static int px_text_how_can_authorize = 2131957839;

}
