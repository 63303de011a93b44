package com.quanerex.android.login;

/**
 * String resource ids of the login screens. Each field holds the id of the string resource of the
 * same name; the ids are pinned in res/values/public_login.xml.
 */
public final class StringResourceIds {
    public static int login_app_name = 2131955750;
    public static int login_auto_detect_code_in_progress = 2131955751;
    public static int login_change_user_text = 2131955752;
    public static int login_code_was_send = 2131955753;
    public static int login_code_was_verified = 2131955754;
    public static int login_continue_button = 2131955755;
    public static int login_create_account_button = 2131955756;
    public static int login_dto_have_security_problem = 2131955757;
    public static int login_email = 2131955758;
    public static int login_empty_field = 2131955760;
    public static int login_forgot_password_button = 2131955764;
    public static int login_help_button_content_description = 2131955767;
    public static int login_identification_email_not_found_with_legal_id_error = 2131955770;
    public static int login_identification_email_not_found_without_legal_id_error = 2131955771;
    public static int login_identification_legal_id_not_found_error = 2131955774;
    public static int login_identification_phone_not_found_with_legal_id_error = 2131955778;
    public static int login_identification_phone_not_found_without_legal_id_error = 2131955779;
    public static int login_identification_validation_error = 2131955780;
    public static int login_input_activity_back_content_description = 2131955781;
    public static int login_operator_not_allowed_error = 2131955783;
    public static int login_password_hint = 2131955786;
    public static int login_password_title_ml = 2131955788;
    public static int login_password_title_ml_ifpe = 2131955789;
    public static int login_password_title_mp = 2131955790;
    public static int login_password_title_mp_ifpe = 2131955791;
    public static int login_phone = 2131955792;
    public static int login_phone_validation_could_not_detect_sms_code_when_email = 2131955795;
    public static int login_phone_validation_could_not_detect_sms_code_when_phone = 2131955796;
    public static int login_phone_validation_title = 2131955799;
    public static int login_privacy_footer = 2131955800;
    public static int login_registration_with_google = 2131955801;
    public static int login_resend_by_call = 2131955802;
    public static int login_sign_in_button = 2131955803;
    public static int login_social_error_message = 2131955805;
    public static int login_user = 2131955807;
    public static int login_user_incomplete = 2131955808;
    public static int login_user_site_platform_mismatch = 2131955809;
    public static int login_v2_forgot_password_button = 2131955813;
    public static int login_v2_password_hint = 2131955814;
    public static int login_v2_password_title_ml = 2131955815;
    public static int login_v2_password_title_ml_ifpe = 2131955816;
    public static int login_v2_password_title_mp = 2131955817;
    public static int login_v2_password_title_mp_ifpe = 2131955818;
    public static int login_v2_primary_button = 2131955819;
    public static int login_wrong_password = 2131955823;
    public static int login_wrong_site_error = 2131955824;
    public static int ui_components_errorhandler_network_title = 2131958790;
    public static int ui_components_errorhandler_retry_button = 2131958791;
    public static int ui_components_errorhandler_snackbar_server_error = 2131958797;
}
