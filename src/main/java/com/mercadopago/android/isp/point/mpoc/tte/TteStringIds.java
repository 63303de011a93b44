/*
 * Holds sixty-eight static int identifiers for display strings, declared in alphabetical order of
 * name. The private constructor blocks instantiation. No field is final, so none is a compile-time
 * constant: callers read the current value at run time, and any code with access can reassign it.
 */
package com.mercadopago.android.isp.point.mpoc.tte;

public final class TteStringIds {
    /**
     * From this field to the last, the values rise by exactly one per field in declaration order.
     * A field added or removed in the middle therefore breaks that one-step run for every field
     * after it.
     */
    public static int tte_attestation_error_app_camera_title = 2131958709;
    public static int tte_attestation_error_camera_cta = 2131958710;
    public static int tte_attestation_error_camera_subtitle = 2131958711;
    public static int tte_attestation_error_camera_title = 2131958712;
    public static int tte_attestation_error_microphone_cta = 2131958713;
    public static int tte_attestation_error_microphone_subtitle = 2131958714;
    public static int tte_attestation_error_microphone_title = 2131958715;
    /**
     * These two attestation failure entries come before tte_close_button only because of
     * alphabetical order, not because of any grouping.
     */
    public static int tte_attestation_fail_subtitle = 2131958716;
    public static int tte_attestation_fail_title = 2131958717;
    public static int tte_close_button = 2131958718;
    public static int tte_dev_mode_subtitle = 2131958719;
    public static int tte_dev_mode_title = 2131958720;
    /**
     * The df_device pair sits between the dev_mode and dynamic entries only because of
     * alphabetical order.
     */
    public static int tte_df_device_card_ready_title = 2131958721;
    public static int tte_df_device_verify_card_title = 2131958722;
    public static int tte_dynamic_error_subtitle = 2131958723;
    public static int tte_dynamic_feature_error_storage_subtitle = 2131958724;
    public static int tte_dynamic_feature_error_storage_title = 2131958725;
    public static int tte_error_ocurred = 2131958726;
    public static int tte_exit = 2131958727;
    public static int tte_go_back_and_retry = 2131958728;
    public static int tte_insufficient_storage_error_subtitle = 2131958729;
    public static int tte_insufficient_storage_error_title = 2131958730;
    public static int tte_nfc_subtitle = 2131958731;
    public static int tte_nfc_title = 2131958732;
    public static int tte_onboarding_alert_primary_button = 2131958733;
    public static int tte_onboarding_alert_secondary_button = 2131958734;
    public static int tte_onboarding_alert_title = 2131958735;
    /**
     * The tte_sdk_ prefix covers twenty-two consecutive fields, from the attestation security
     * entries to tte_sdk_waiting_card. Each field's value is exactly one above the previous
     * field's.
     */
    public static int tte_sdk_attestation_security_fail_subtitle = 2131958736;
    public static int tte_sdk_attestation_security_fail_title = 2131958737;
    public static int tte_sdk_attestation_subtitle = 2131958738;
    public static int tte_sdk_attestation_title = 2131958739;
    public static int tte_sdk_bad_tap_card_read_subtitle = 2131958740;
    public static int tte_sdk_bad_tap_card_read_title = 2131958741;
    public static int tte_sdk_chargin = 2131958742;
    public static int tte_sdk_dev_mode_subtitle = 2131958743;
    public static int tte_sdk_dev_mode_title = 2131958744;
    public static int tte_sdk_generic_error_card_read_subtitle = 2131958745;
    public static int tte_sdk_generic_error_card_read_title = 2131958746;
    public static int tte_sdk_go_back = 2131958747;
    public static int tte_sdk_go_back_to_top = 2131958748;
    public static int tte_sdk_go_to_config = 2131958749;
    public static int tte_sdk_nfc_subtitle = 2131958750;
    public static int tte_sdk_nfc_title = 2131958751;
    public static int tte_sdk_processing = 2131958752;
    public static int tte_sdk_reading_card = 2131958753;
    public static int tte_sdk_time_out_card_read = 2131958754;
    public static int tte_sdk_time_out_card_read_subtitle = 2131958755;
    public static int tte_sdk_time_out_card_read_title = 2131958756;
    public static int tte_sdk_try_again = 2131958757;
    public static int tte_sdk_waiting_card = 2131958758;
    public static int tte_skip_action = 2131958759;
    public static int tte_timeout_error_subtitle = 2131958760;
    public static int tte_timeout_error_title = 2131958761;
    /**
     * The tte_tokenization_ prefix covers the last fifteen fields. The final one,
     * tte_tokenization_validation_success, closes the run sixty-seven above the first field's
     * value.
     */
    public static int tte_tokenization_add_card_success = 2131958762;
    public static int tte_tokenization_card_time_out_subtitle = 2131958763;
    public static int tte_tokenization_card_time_out_title = 2131958764;
    public static int tte_tokenization_detected = 2131958765;
    public static int tte_tokenization_error_subtitle = 2131958766;
    public static int tte_tokenization_leave_card = 2131958767;
    public static int tte_tokenization_manually = 2131958768;
    public static int tte_tokenization_put_bottom = 2131958769;
    public static int tte_tokenization_put_middle = 2131958770;
    public static int tte_tokenization_put_top = 2131958771;
    public static int tte_tokenization_text_waiting = 2131958772;
    public static int tte_tokenization_try_again = 2131958773;
    public static int tte_tokenization_validating = 2131958774;
    public static int tte_tokenization_validation_fail = 2131958775;
    public static int tte_tokenization_validation_success = 2131958776;

    /**
     * No instance is ever created; all access goes through the static fields.
     */
    private TteStringIds() {}
}
