package com.quanerex.android.mp_withdrawbank.withdraw_bank;

// Public static integer constants that hold string resource identifiers for congrats SDK rejection
// messages, copy toasts, crop image labels, data privacy dialogs, error handler texts, and ExoPlayer
// control descriptions.
public final class StringResourceIds {
    /**
     * These fields are static but not final, so javac does not inline them into callers as
     * compile-time constants, and every use reads the field at run time. If they were final,
     * callers compiled earlier would keep an old number after the table is regenerated. Because
     * they are not constant expressions, they also cannot be used as switch case labels.
     */
    public static int congrats_sdk_rejected_by_financial_cap_transfer_body_message = 2131953598;
    /**
     * Values rise with the names in alphabetical order, so this header title sits one above its
     * body message: 2131953598, then 2131953599. Refer to a field by name, never as an offset from
     * a neighbour, because the step between adjacent fields is not always one. For example,
     * 2131953751 is followed by 2131953759.
     */
    public static int congrats_sdk_rejected_by_financial_cap_transfer_header_title = 2131953599;
    /**
     * In hex, 2131953600 is 0x7F1307C0. In Android's packed layout the top byte is the package,
     * the next byte is the resource type and the low 16 bits are the entry. Every value in this
     * class shares the 0x7F13 prefix.
     */
    public static int congrats_sdk_rejected_by_provider_downtime_transfer_body_message = 2131953600;
    public static int congrats_sdk_rejected_by_provider_downtime_transfer_header_title = 2131953601;
    public static int congrats_sdk_rejected_by_provider_transfer_header_title = 2131953602;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_body_message = 2131953603;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_footer_action = 2131953604;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_header_title = 2131953605;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceeded_money_in_body_message = 2131953606;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceeded_money_in_header_title = 2131953607;
    public static int congrats_sdk_rejected_cc_bad_filled_card_number_money_in_body_message = 2131953608;
    public static int congrats_sdk_rejected_cc_bad_filled_card_number_money_in_header_title = 2131953609;
    public static int congrats_sdk_rejected_cc_bad_filled_security_code_money_in_body_message = 2131953610;
    public static int congrats_sdk_rejected_cc_bad_filled_security_code_money_in_header_title = 2131953611;
    /**
     * Reasons do not all have the same parts. This one has a body message and a footer action but
     * no header title. A mapping from reason to strings has to be written per reason instead of
     * assuming every part exists.
     */
    public static int congrats_sdk_rejected_cc_card_type_not_allowed_transfer_body_message = 2131953612;
    public static int congrats_sdk_rejected_cc_card_type_not_allowed_transfer_footer_action = 2131953613;
    /**
     * cc_rejected_bad_filled_card_number and cc_bad_filled_card_number, six lines above, are
     * separate entries with separate numbers. Choosing one never falls back to the other.
     */
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_money_in_body_message = 2131953614;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_money_in_header_title = 2131953615;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_payment_body_message = 2131953616;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_payment_header_title = 2131953617;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_transfer_header_title = 2131953618;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_money_in_body_message = 2131953619;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_money_in_header_title = 2131953620;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_payment_body_message = 2131953621;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_payment_header_title = 2131953622;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_transfer_header_title = 2131953623;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_other_payment_body_message = 2131953624;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_other_payment_header_title = 2131953625;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_other_transfer_header_title = 2131953626;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_money_in_footer_action = 2131953627;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_money_in_header_title = 2131953628;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_payment_body_message = 2131953629;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_payment_header_title = 2131953630;
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_transfer_header_title = 2131953631;
    public static int congrats_sdk_rejected_cc_rejected_blacklist_money_in_body_message = 2131953632;
    public static int congrats_sdk_rejected_cc_rejected_blacklist_money_in_header_title = 2131953633;
    public static int congrats_sdk_rejected_cc_rejected_blacklist_payment_body_message = 2131953634;
    public static int congrats_sdk_rejected_cc_rejected_blacklist_payment_header_title = 2131953635;
    public static int congrats_sdk_rejected_cc_rejected_blacklist_transfer_header_title = 2131953636;
    public static int congrats_sdk_rejected_cc_rejected_by_regulations_money_in_body_message = 2131953637;
    public static int congrats_sdk_rejected_cc_rejected_by_regulations_money_in_header_title = 2131953638;
    public static int congrats_sdk_rejected_cc_rejected_by_regulations_payment_header_title = 2131953639;
    public static int congrats_sdk_rejected_cc_rejected_by_regulations_transfer_header_title = 2131953640;
    public static int congrats_sdk_rejected_cc_rejected_call_bad_filled_date_money_in_body_message = 2131953641;
    public static int congrats_sdk_rejected_cc_rejected_call_bad_filled_date_money_in_header_title = 2131953642;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_money_in_body_message = 2131953643;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_money_in_header_title = 2131953644;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_payment_body_message = 2131953645;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_payment_header_title = 2131953646;
    /**
     * call_for_authorized differs from call_for_authorize, four lines above, by one letter, and
     * each has its own number. Renaming either one to match the other gives two fields the same
     * name, which does not compile.
     */
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorized_money_in_body_message = 2131953647;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorized_money_in_header_title = 2131953648;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_money_in_body_message = 2131953649;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_money_in_header_title = 2131953650;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_payment_body_message = 2131953651;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_payment_header_title = 2131953652;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_transfer_header_title = 2131953653;
    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_payment_body_message = 2131953654;
    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_payment_header_title = 2131953655;
    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_transfer_header_title = 2131953656;
    public static int congrats_sdk_rejected_cc_rejected_fraud_payment_header_title = 2131953657;
    public static int congrats_sdk_rejected_cc_rejected_fraud_transfer_footer_action = 2131953658;
    public static int congrats_sdk_rejected_cc_rejected_fraud_transfer_header_title = 2131953659;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_money_in_body_message = 2131953660;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_money_in_header_title = 2131953661;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_payment_body_message = 2131953662;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_payment_header_title = 2131953663;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_transfer_body_message = 2131953664;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_transfer_header_title = 2131953665;
    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_money_in_body_message = 2131953666;
    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_money_in_header_title = 2131953667;
    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_payment_body_message = 2131953668;
    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_payment_header_title = 2131953669;
    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_transfer_header_title = 2131953670;
    public static int congrats_sdk_rejected_cc_rejected_invalid_installments_payment_body_message = 2131953671;
    public static int congrats_sdk_rejected_cc_rejected_invalid_installments_payment_header_title = 2131953672;
    public static int congrats_sdk_rejected_cc_rejected_invalid_installments_transfer_header_title = 2131953673;
    public static int congrats_sdk_rejected_cc_rejected_max_attempts_money_in_body_message = 2131953674;
    public static int congrats_sdk_rejected_cc_rejected_max_attempts_money_in_header_title = 2131953675;
    public static int congrats_sdk_rejected_cc_rejected_max_attempts_payment_body_message = 2131953676;
    public static int congrats_sdk_rejected_cc_rejected_max_attempts_payment_header_title = 2131953677;
    public static int congrats_sdk_rejected_cc_rejected_max_attempts_transfer_header_title = 2131953678;
    public static int congrats_sdk_rejected_cc_rejected_other_reason_money_in_body_message = 2131953679;
    public static int congrats_sdk_rejected_cc_rejected_other_reason_money_in_header_title = 2131953680;
    public static int congrats_sdk_rejected_cc_rejected_other_reason_payment_header_title = 2131953681;
    public static int congrats_sdk_rejected_cc_rejected_other_reason_transfer_header_title = 2131953682;
    public static int congrats_sdk_rejected_default_money_in_body_message = 2131953683;
    public static int congrats_sdk_rejected_default_money_in_header_title = 2131953684;
    public static int congrats_sdk_rejected_default_payment_body_message = 2131953685;
    public static int congrats_sdk_rejected_default_payment_header_title = 2131953686;
    public static int congrats_sdk_rejected_default_transfer_body_message = 2131953687;
    public static int congrats_sdk_rejected_default_transfer_header_title = 2131953688;
    public static int congrats_sdk_rejected_high_risk_payment_body_message = 2131953689;
    public static int congrats_sdk_rejected_high_risk_transfer_header_title = 2131953690;
    public static int congrats_sdk_rejected_insufficient_amount_payment_body_message = 2131953691;
    public static int congrats_sdk_rejected_insufficient_amount_payment_header_title = 2131953692;
    public static int congrats_sdk_rejected_insufficient_amount_transfer_header_title = 2131953693;
    public static int congrats_sdk_rejected_insufficient_funds_transfer_header_title = 2131953694;
    public static int congrats_sdk_rejected_internal_error_transfer_body_message = 2131953695;
    public static int congrats_sdk_rejected_internal_error_transfer_header_title = 2131953696;
    public static int congrats_sdk_rejected_invalid_account_payment_header_title = 2131953697;
    public static int congrats_sdk_rejected_invalid_account_transfer_header_title = 2131953698;
    public static int congrats_sdk_rejected_invalid_agency_transfer_body_message = 2131953699;
    public static int congrats_sdk_rejected_invalid_agency_transfer_header_title = 2131953700;
    public static int congrats_sdk_rejected_invalid_identification_transfer_body_message = 2131953701;
    public static int congrats_sdk_rejected_invalid_identification_transfer_header_title = 2131953702;
    public static int congrats_sdk_rejected_invalid_user_transfer_body_message = 2131953703;
    public static int congrats_sdk_rejected_invalid_user_transfer_header_title = 2131953704;
    public static int congrats_sdk_rejected_other_reason_transfer_header_title = 2131953705;
    /**
     * rejected_bank_error and rejected_by_bank_error, two lines below, are distinct entries,
     * 2131953706 and 2131953708. Their names are too close to tell apart at a glance, so check the
     * full name when wiring a reason.
     */
    public static int congrats_sdk_rejected_rejected_bank_error_payment_header_title = 2131953706;
    public static int congrats_sdk_rejected_rejected_bank_error_transfer_header_title = 2131953707;
    public static int congrats_sdk_rejected_rejected_by_bank_error_payment_body_message = 2131953708;
    public static int congrats_sdk_rejected_rejected_by_bank_error_payment_header_title = 2131953709;
    public static int congrats_sdk_rejected_rejected_by_bank_error_transfer_body_message = 2131953710;
    public static int congrats_sdk_rejected_rejected_by_bank_error_transfer_header_title = 2131953711;
    public static int congrats_sdk_rejected_rejected_by_bank_payment_body_message = 2131953712;
    public static int congrats_sdk_rejected_rejected_by_bank_payment_header_title = 2131953713;
    public static int congrats_sdk_rejected_rejected_by_bank_transfer_body_message = 2131953714;
    public static int congrats_sdk_rejected_rejected_by_bank_transfer_header_title = 2131953715;
    public static int congrats_sdk_rejected_rejected_by_regulations_payment_header_title = 2131953716;
    public static int congrats_sdk_rejected_rejected_by_regulations_transfer_header_title = 2131953717;
    public static int congrats_sdk_rejected_rejected_cap_exceeded_payment_body_message = 2131953718;
    public static int congrats_sdk_rejected_rejected_cap_exceeded_payment_header_title = 2131953719;
    public static int congrats_sdk_rejected_rejected_cap_exceeded_transfer_body_message = 2131953720;
    public static int congrats_sdk_rejected_rejected_cap_exceeded_transfer_header_title = 2131953721;
    public static int congrats_sdk_rejected_rejected_duplicated_payment_payment_body_message = 2131953722;
    public static int congrats_sdk_rejected_rejected_duplicated_payment_payment_header_title = 2131953723;
    public static int congrats_sdk_rejected_rejected_duplicated_payment_transfer_header_title = 2131953724;
    public static int congrats_sdk_rejected_rejected_high_risk_payment_body_message = 2131953725;
    public static int congrats_sdk_rejected_rejected_high_risk_payment_header_title = 2131953726;
    public static int congrats_sdk_rejected_rejected_high_risk_transfer_header_title = 2131953727;
    public static int congrats_sdk_rejected_rejected_insufficient_data_payment_body_message = 2131953728;
    public static int congrats_sdk_rejected_rejected_insufficient_data_payment_header_title = 2131953729;
    public static int congrats_sdk_rejected_rejected_insufficient_data_transfer_body_message = 2131953730;
    public static int congrats_sdk_rejected_rejected_insufficient_data_transfer_header_title = 2131953731;
    public static int congrats_sdk_rejected_rejected_invalid_account_payment_header_title = 2131953732;
    public static int congrats_sdk_rejected_rejected_invalid_account_transfer_body_message = 2131953733;
    public static int congrats_sdk_rejected_rejected_invalid_account_transfer_header_title = 2131953734;
    public static int congrats_sdk_rejected_rejected_other_reason_payment_header_title = 2131953735;
    public static int congrats_sdk_rejected_rejected_other_reason_transfer_header_title = 2131953736;
    public static int congrats_sdk_rejected_review_manual_transfer_body_message = 2131953737;
    public static int congrats_sdk_rejected_review_manual_transfer_header_title = 2131953738;
    public static int congrats_sdk_rejected_risk_caps_transfer_body_message = 2131953739;
    public static int congrats_sdk_rejected_risk_caps_transfer_header_title = 2131953740;
    public static int congrats_sdk_rejected_self_account_error_transfer_body_message = 2131953741;
    public static int congrats_sdk_rejected_self_account_error_transfer_footer_action = 2131953742;
    public static int congrats_sdk_rejected_unavailable_account_transfer_body_message = 2131953743;
    public static int congrats_sdk_rejected_unavailable_account_transfer_header_title = 2131953744;
    public static int congrats_sdk_rejected_warning_transfer_body_message = 2131953745;
    public static int congrats_sdk_rejected_warning_transfer_header_title = 2131953746;
    /**
     * The congrats_sdk group continues past the rejected_ names. Ordering is by the whole name, so
     * scheduled_ and the others sort after every rejected_ entry and carry higher numbers.
     */
    public static int congrats_sdk_scheduled_transfer_title = 2131953747;
    public static int congrats_sdk_secondary_button_label = 2131953748;
    public static int congrats_sdk_terms_and_conditions = 2131953749;
    public static int congrats_sdk_unhandled_deeplink_error_message = 2131953750;
    public static int congrats_sdk_zero_rate = 2131953751;
    /**
     * Any code can assign these fields because they are public and not final. An assignment
     * changes what every later lookup through this class sees for the rest of the process.
     */
    public static int copy_toast_msg = 2131953759;
    public static int crop_image_activity_no_permissions = 2131954236;
    public static int crop_image_activity_title = 2131954237;
    public static int crop_image_menu_crop = 2131954238;
    public static int crop_image_menu_flip = 2131954239;
    public static int crop_image_menu_flip_horizontally = 2131954240;
    public static int crop_image_menu_flip_vertically = 2131954241;
    public static int crop_image_menu_rotate_left = 2131954242;
    public static int crop_image_menu_rotate_right = 2131954243;
    public static int da_components_amount_hint = 2131954305;
    public static int da_components_close_button_contentDescription = 2131954306;
    public static int da_components_help_button = 2131954307;
    public static int da_components_pdf_download_back = 2131954308;
    /**
     * Each _br name is its own entry with its own number, one above its plain twin: 2131954308 and
     * 2131954309. Choosing between the two is up to the caller, and nothing here switches between
     * them.
     */
    public static int da_components_pdf_download_back_br = 2131954309;
    public static int da_components_pdf_download_complete = 2131954310;
    public static int da_components_pdf_download_complete_br = 2131954311;
    public static int da_components_pdf_download_error = 2131954312;
    public static int da_components_pdf_download_error_br = 2131954313;
    public static int da_components_pdf_download_receipt = 2131954314;
    public static int da_components_pdf_download_success = 2131954315;
    public static int da_components_pdf_download_success_br = 2131954316;
    public static int da_components_pdf_share_receipt = 2131954317;
    public static int data_privacy_helper_libdataprivacy_dialog_settings = 2131954353;
    public static int data_privacy_helper_libdataprivacy_global_geoloc_accept = 2131954354;
    public static int data_privacy_helper_libdataprivacy_global_geoloc_cancel = 2131954355;
    public static int data_privacy_helper_libdataprivacy_global_geoloc_close_snackbar = 2131954356;
    public static int data_privacy_helper_libdataprivacy_global_geoloc_content_primary = 2131954357;
    public static int data_privacy_helper_libdataprivacy_global_geoloc_content_secondary = 2131954358;
    public static int data_privacy_helper_libdataprivacy_global_geoloc_error_snackbar = 2131954359;
    public static int data_privacy_helper_libdataprivacy_global_geoloc_success_snackbar = 2131954360;
    public static int data_privacy_helper_libdataprivacy_global_geoloc_title = 2131954361;
    public static int data_privacy_helper_libdataprivacy_warning_accept = 2131954362;
    public static int data_privacy_helper_libdataprivacy_warning_cancel = 2131954363;
    public static int data_privacy_helper_libdataprivacy_warning_content = 2131954364;
    public static int data_privacy_helper_libdataprivacy_warning_title = 2131954365;
    /**
     * default_error_message and default_error_msg are two entries, 2131954387 and 2131954388.
     * Replacing one with the other points at a different resource.
     */
    public static int default_error_message = 2131954387;
    public static int default_error_msg = 2131954388;
    public static int default_popup_window_title = 2131954392;
    public static int dropdown_menu = 2131954494;
    public static int error_handler_core_contact_support_prompt = 2131954591;
    public static int error_handler_core_default_failure_screen_subtitle = 2131954601;
    public static int error_handler_core_default_failure_screen_title = 2131954602;
    public static int error_handler_core_network_subtitle = 2131954614;
    public static int error_handler_core_network_title = 2131954615;
    public static int error_handler_core_retry_button = 2131954616;
    public static int error_handler_core_server_subtitle = 2131954618;
    public static int error_handler_core_server_title = 2131954619;
    public static int error_handler_core_snackbar_network_error = 2131954620;
    public static int error_handler_core_snackbar_server_error = 2131954621;
    public static int error_handler_core_temp_button_label = 2131954626;
    public static int error_handler_core_temp_error_subtitle = 2131954627;
    public static int error_handler_core_temp_error_title_screen = 2131954628;
    public static int error_handler_core_temp_error_title_snackbar = 2131954629;
    public static int error_icon_content_description = 2131954631;
    /**
     * Passing any of these to Resources.getString resolves it against the app's current resource
     * table. A number missing from that table throws Resources.NotFoundException. A stale number
     * that now points at another entry returns that entry's text with no error.
     */
    public static int exo_controls_cc_disabled_description = 2131954645;
    public static int exo_controls_cc_enabled_description = 2131954646;
    public static int exo_controls_custom_playback_speed = 2131954647;
    public static int exo_controls_fastforward_description = 2131954648;
    public static int exo_controls_fullscreen_enter_description = 2131954649;
    public static int exo_controls_fullscreen_exit_description = 2131954650;
    public static int exo_controls_hide = 2131954651;
    public static int exo_controls_next_description = 2131954652;
    public static int exo_controls_overflow_hide_description = 2131954653;
    public static int exo_controls_overflow_show_description = 2131954654;
    public static int exo_controls_pause_description = 2131954655;
    public static int exo_controls_play_description = 2131954656;
    public static int exo_controls_playback_speed = 2131954657;
    public static int exo_controls_previous_description = 2131954658;
    public static int exo_controls_repeat_all_description = 2131954659;
    public static int exo_controls_repeat_off_description = 2131954660;
    public static int exo_controls_repeat_one_description = 2131954661;
    public static int exo_controls_rewind_description = 2131954662;
    public static int exo_controls_seek_bar_description = 2131954663;
    public static int exo_controls_settings_description = 2131954664;
    public static int exo_controls_show = 2131954665;
    public static int exo_controls_shuffle_off_description = 2131954666;
    public static int exo_controls_shuffle_on_description = 2131954667;
    public static int exo_controls_stop_description = 2131954668;
    /**
     * The last value, 2131954669, is 0x7F130BED. It still fits inside the same 16-bit entry range
     * and lies 1071 entries above the first field.
     */
    public static int exo_controls_time_placeholder = 2131954669;
}
