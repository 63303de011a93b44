/*
 * Holds integer identifiers for the card form's text resources. They cover navigation labels,
 * field hints and a placeholder, confirm, next and retry actions, an error message, issuer
 * headers, a security code label, validating and no-connection messages, and the web view platform
 * labels and progress texts.
 */
package com.quanerex.android.cardform;

public final class string {
    public static int cardform_back = 2131952943;
    /**
     * Hints for the date, name and number fields, an info hint and a number placeholder.
     */
    public static int cardform_card_date_hint = 2131952944;
    public static int cardform_card_name_hint = 2131952945;
    public static int cardform_card_number_hint = 2131952946;
    public static int cardform_card_number_info_hint = 2131952947;
    public static int cardform_card_number_placeholder = 2131952948;
    public static int cardform_complete_field = 2131952949;
    public static int cardform_confirm = 2131952950;
    /**
     * An error message, the feedback close label, a generic error and the generic app bar title.
     */
    public static int cardform_error_ux_token_error = 2131952951;
    public static int cardform_feedback_label_close = 2131952952;
    public static int cardform_generic_error = 2131952953;
    public static int cardform_generic_title_app_bar = 2131952954;
    public static int cardform_issuers_header_title = 2131952955;
    public static int cardform_issuers_name_bank = 2131952956;
    public static int cardform_label_back = 2131952957;
    public static int cardform_next = 2131952958;
    public static int cardform_retry = 2131952959;
    public static int cardform_security_code = 2131952960;
    public static int cardform_tte_site_security_message = 2131952961;
    public static int cardform_understood = 2131952962;
    public static int cardform_validating = 2131952963;
    /**
     * Web view texts: back, two platform labels, progress titles and descriptions for start, back
     * and error, and retry.
     */
    public static int cardform_web_view_back = 2131952964;
    public static int cardform_web_view_platform_ml = 2131952965;
    public static int cardform_web_view_platform_mp = 2131952966;
    public static int cardform_web_view_progress_back_title = 2131952967;
    public static int cardform_web_view_progress_description = 2131952968;
    public static int cardform_web_view_progress_error_description = 2131952969;
    public static int cardform_web_view_progress_error_title = 2131952970;
    public static int cardform_web_view_progress_start_title = 2131952971;
    public static int cardform_web_view_retry = 2131952972;
    public static int cardform_without_connection = 2131952973;

    private string() {
    }
}
