/*
 * Holds a flat table of 208 public static int fields, each named with a congrats_sdk_ prefix and
 * set to an integer literal, with no methods that read or change them. The values form one
 * unbroken sequence, rising by exactly one from the first field to the last, so each field's value
 * equals the first value plus its position in the list. Callers read the fields statically by
 * name. The class keeps no state beyond these fields, and because they are not final, any code
 * with access can reassign them.
 */
package com.quanerex.android.congrats;

/**
 * Declared final with only a private constructor, so outside code can neither subclass nor
 * instantiate it, and every use goes through the static fields by class name.
 */
public final class CongratsSdkResourceIds
{

    /**
     * Empty and private, it exists only to block construction from outside the class, and nothing
     * here needs per-instance state.
     */
    private CongratsSdkResourceIds()
    {
    }

    /**
     * First entry of the sequence, and the base that every later field adds its offset to, so the
     * 208th field ends at this value plus 207. Because these fields are static but not final, they
     * are not compile-time constants: the compiler does not inline them into callers, and they
     * cannot serve as case labels in a switch statement, which needs constant expressions.
     */
    public static int congrats_sdk_accessibility_barcode_description = 2131953544;
    public static int congrats_sdk_accessibility_button = 2131953545;
    public static int congrats_sdk_accessibility_context_payment_method_type = 2131953546;
    public static int congrats_sdk_accessibility_image = 2131953547;
    public static int congrats_sdk_accessibility_installments_info_single_text = 2131953548;
    public static int congrats_sdk_accessibility_installments_info_text = 2131953549;
    public static int congrats_sdk_accessibility_operation = 2131953550;
    public static int congrats_sdk_accessibility_payment_method_type = 2131953551;
    public static int congrats_sdk_accessibility_qr_description = 2131953552;
    public static int congrats_sdk_accessibility_raw_amount_description = 2131953553;
    public static int congrats_sdk_accessibility_seconds = 2131953554;
    /**
     * As an example of the position rule, this is the twelfth field, so its value is the base
     * 2131953544 plus 11, giving 2131953555.
     */
    public static int congrats_sdk_app_name = 2131953555;
    /**
     * The three approved default header titles differ only in their middle word, money_in, payment
     * or transfer, and each keeps its own value. Naming the wrong word yields a different valid
     * entry rather than an error.
     */
    public static int congrats_sdk_approved_default_money_in_header_title = 2131953556;
    public static int congrats_sdk_approved_default_payment_header_title = 2131953557;
    public static int congrats_sdk_approved_default_transfer_header_title = 2131953558;
    public static int congrats_sdk_body_title_total = 2131953559;
    public static int congrats_sdk_body_transfer_title = 2131953560;
    public static int congrats_sdk_copied_to_clipboard_ack = 2131953561;
    public static int congrats_sdk_date_divider = 2131953562;
    public static int congrats_sdk_error_title = 2131953563;
    /**
     * The fields from here up to the hour entry share the fallback prefix. The check_activities
     * group holds a body, a primary button and a title, while the restyling group has approved,
     * pending and rejected titles for payment and transfer, plus one shared secondary button
     * label.
     */
    public static int congrats_sdk_fallback_check_activities_body = 2131953564;
    public static int congrats_sdk_fallback_check_activities_primary_button = 2131953565;
    public static int congrats_sdk_fallback_check_activities_title = 2131953566;
    public static int congrats_sdk_fallback_post_remedy_description = 2131953567;
    public static int congrats_sdk_fallback_post_remedy_payment_description = 2131953568;
    public static int congrats_sdk_fallback_post_remedy_title = 2131953569;
    public static int congrats_sdk_fallback_post_remedy_transfer_description = 2131953570;
    public static int congrats_sdk_fallback_restyling_approved_payment_title = 2131953571;
    public static int congrats_sdk_fallback_restyling_approved_transfer_title = 2131953572;
    public static int congrats_sdk_fallback_restyling_pending_payment_title = 2131953573;
    public static int congrats_sdk_fallback_restyling_pending_transfer_title = 2131953574;
    public static int congrats_sdk_fallback_restyling_rejected_payment_title = 2131953575;
    public static int congrats_sdk_fallback_restyling_rejected_transfer_title = 2131953576;
    public static int congrats_sdk_fallback_restyling_secondary_button_label = 2131953577;
    /**
     * Of the pending entries that follow, only the default body carries no flow word in its name,
     * while the three header titles each name money_in, payment or transfer.
     */
    public static int congrats_sdk_hour = 2131953578;
    public static int congrats_sdk_operation_info_label = 2131953579;
    public static int congrats_sdk_pending_default_body = 2131953580;
    public static int congrats_sdk_pending_default_money_in_header_title = 2131953581;
    public static int congrats_sdk_pending_default_payment_header_title = 2131953582;
    public static int congrats_sdk_pending_default_transfer_header_title = 2131953583;
    /**
     * Position check for the first rejected entry: it sits 40 places after the base, so its value
     * is 2131953544 plus 40, which is 2131953584.
     */
    public static int congrats_sdk_rejected_bank_closed_transfer_header_title = 2131953584;
    public static int congrats_sdk_rejected_by_admin_transfer_body_message = 2131953585;
    public static int congrats_sdk_rejected_by_admin_transfer_header_title = 2131953586;
    public static int congrats_sdk_rejected_by_bacen_compliance_transfer_body_message = 2131953587;
    public static int congrats_sdk_rejected_by_bacen_compliance_transfer_header_title = 2131953588;
    /**
     * Near-identical names carry distinct values. bank_close and bank_closed each have their own
     * body message and header title, and the rejected_bank_closed title above is separate again,
     * so a caller must name the exact field it means.
     */
    public static int congrats_sdk_rejected_by_bank_close_transfer_body_message = 2131953589;
    public static int congrats_sdk_rejected_by_bank_close_transfer_header_title = 2131953590;
    public static int congrats_sdk_rejected_by_bank_closed_transfer_body_message = 2131953591;
    public static int congrats_sdk_rejected_by_bank_closed_transfer_header_title = 2131953592;
    public static int congrats_sdk_rejected_by_bank_transfer_body_message = 2131953593;
    public static int congrats_sdk_rejected_by_bank_transfer_header_title = 2131953594;
    /**
     * Some reasons have a footer_action entry instead of a body message, or alongside one. The
     * caps reason here has a footer action and a header title but no body message.
     */
    public static int congrats_sdk_rejected_by_caps_transfer_footer_action = 2131953595;
    public static int congrats_sdk_rejected_by_caps_transfer_header_title = 2131953596;
    /**
     * compliance has only a body message, while financial_cap has both body and title, so no
     * reason name can be assumed to have every slot.
     */
    public static int congrats_sdk_rejected_by_compliance_transfer_body_message = 2131953597;
    public static int congrats_sdk_rejected_by_financial_cap_transfer_body_message = 2131953598;
    public static int congrats_sdk_rejected_by_financial_cap_transfer_header_title = 2131953599;
    public static int congrats_sdk_rejected_by_provider_downtime_transfer_body_message = 2131953600;
    public static int congrats_sdk_rejected_by_provider_downtime_transfer_header_title = 2131953601;
    public static int congrats_sdk_rejected_by_provider_transfer_header_title = 2131953602;
    /**
     * The rate-limit reason appears under two spellings. exceed goes with the transfer flow and
     * has three slots, while exceeded goes with money_in and has two, so these five entries are
     * not interchangeable.
     */
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_body_message = 2131953603;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_footer_action = 2131953604;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_header_title = 2131953605;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceeded_money_in_body_message = 2131953606;
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceeded_money_in_header_title = 2131953607;
    /**
     * These money_in pairs lack the repeated rejected word used in the run further down. For card
     * number, both spellings exist with separate values: this body message and the one six entries
     * below differ by exactly six.
     */
    public static int congrats_sdk_rejected_cc_bad_filled_card_number_money_in_body_message = 2131953608;
    public static int congrats_sdk_rejected_cc_bad_filled_card_number_money_in_header_title = 2131953609;
    public static int congrats_sdk_rejected_cc_bad_filled_security_code_money_in_body_message = 2131953610;
    public static int congrats_sdk_rejected_cc_bad_filled_security_code_money_in_header_title = 2131953611;
    /**
     * card_type_not_allowed has a body message and a footer action for transfer but no header
     * title.
     */
    public static int congrats_sdk_rejected_cc_card_type_not_allowed_transfer_body_message = 2131953612;
    public static int congrats_sdk_rejected_cc_card_type_not_allowed_transfer_footer_action = 2131953613;
    /**
     * For card number and date in this run, the entries go money_in, then payment, then transfer,
     * and the transfer flow has only a header title. The other reason below follows the same
     * transfer pattern but has no money_in entries.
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
    /**
     * This security code money_in pair has a footer action where its bad_filled counterpart above
     * has a body message.
     */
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
    /**
     * call_bad_filled_date is a separate reason from bad_filled_date above, with its own money_in
     * body message and header title.
     */
    public static int congrats_sdk_rejected_cc_rejected_call_bad_filled_date_money_in_body_message = 2131953641;
    public static int congrats_sdk_rejected_cc_rejected_call_bad_filled_date_money_in_header_title = 2131953642;
    /**
     * call_for_authorize and call_for_authorized both exist for money_in, with values four apart,
     * and only the authorize spelling also has payment entries.
     */
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_money_in_body_message = 2131953643;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_money_in_header_title = 2131953644;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_payment_body_message = 2131953645;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_payment_header_title = 2131953646;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorized_money_in_body_message = 2131953647;
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorized_money_in_header_title = 2131953648;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_money_in_body_message = 2131953649;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_money_in_header_title = 2131953650;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_payment_body_message = 2131953651;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_payment_header_title = 2131953652;
    public static int congrats_sdk_rejected_cc_rejected_card_disabled_transfer_header_title = 2131953653;
    /**
     * The duplicated_payment reason repeats payment in its name for the payment flow, and its
     * transfer flow has a header title only.
     */
    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_payment_body_message = 2131953654;
    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_payment_header_title = 2131953655;
    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_transfer_header_title = 2131953656;
    /**
     * fraud has no money_in entries. Its payment flow has only a header title, and its transfer
     * flow has a footer action and a header title.
     */
    public static int congrats_sdk_rejected_cc_rejected_fraud_payment_header_title = 2131953657;
    public static int congrats_sdk_rejected_cc_rejected_fraud_transfer_footer_action = 2131953658;
    public static int congrats_sdk_rejected_cc_rejected_fraud_transfer_header_title = 2131953659;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_money_in_body_message = 2131953660;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_money_in_header_title = 2131953661;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_payment_body_message = 2131953662;
    public static int congrats_sdk_rejected_cc_rejected_high_risk_payment_header_title = 2131953663;
    /**
     * Within the rejected_cc_rejected run, high_risk is the only reason whose transfer flow has a
     * body message as well as a header title; every other transfer entry in the run is a header
     * title or a footer action.
     */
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
    /**
     * The default rejected entries give money_in, payment and transfer both a body message and a
     * header title. The first sits 139 places after the base, which puts its value at 2131953683.
     */
    public static int congrats_sdk_rejected_default_money_in_body_message = 2131953683;
    public static int congrats_sdk_rejected_default_money_in_header_title = 2131953684;
    public static int congrats_sdk_rejected_default_payment_body_message = 2131953685;
    public static int congrats_sdk_rejected_default_payment_header_title = 2131953686;
    public static int congrats_sdk_rejected_default_transfer_body_message = 2131953687;
    public static int congrats_sdk_rejected_default_transfer_header_title = 2131953688;
    /**
     * From here on the names drop the cc word. Several reasons exist both as rejected_X and as
     * rejected_rejected_X, for example high_risk, invalid_account and other_reason, and each
     * spelling has its own value.
     */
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
     * bank_error and by_bank_error are distinct reasons, and only by_bank_error carries body
     * messages. by_bank follows as a third reason, and its rejected_rejected_by_bank transfer
     * entries are separate from the rejected_by_bank transfer pair near the top of the rejected
     * group.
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
    /**
     * Every entry from review_manual to warning belongs to the transfer flow. self_account_error
     * pairs its body message with a footer action rather than a header title.
     */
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
     * The last five fields carry no status word. This secondary button label is a different field
     * from the fallback restyling one, with its own value.
     */
    public static int congrats_sdk_scheduled_transfer_title = 2131953747;
    public static int congrats_sdk_secondary_button_label = 2131953748;
    public static int congrats_sdk_terms_and_conditions = 2131953749;
    public static int congrats_sdk_unhandled_deeplink_error_message = 2131953750;
    /**
     * Last field, 207 places after the base, so its value is 2131953751. Nothing in the class
     * derives these values, so each literal is the whole definition of its field.
     */
    public static int congrats_sdk_zero_rate = 2131953751;
}
