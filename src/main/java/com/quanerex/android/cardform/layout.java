/*
 * Holds integer layout identifiers for the card form flow. They cover the main activity and app
 * bar, the card view, an input fragment for each field (number, name, identification, security
 * code, issuers), a dropdown spinner, CVV help, progress, the card scan and web activities, and
 * the web view progress, error and success states.
 */
package com.quanerex.android.cardform;

public final class layout {
    public static int cardform_activity = 2131624775;
    public static int cardform_app_bar = 2131624776;
    public static int cardform_card = 2131624777;
    /**
     * Input step fragments: card name, card number, and later identification, issuers and security
     * code.
     */
    public static int cardform_card_name_input_fragment = 2131624778;
    public static int cardform_card_number_input_fragment = 2131624779;
    public static int cardform_custom_drop_down_spinner = 2131624780;
    public static int cardform_cvv_help = 2131624781;
    public static int cardform_fragment = 2131624782;
    public static int cardform_fragment_web_view_state = 2131624783;
    public static int cardform_identification_input_fragment = 2131624784;
    public static int cardform_input_form_textfield = 2131624785;
    public static int cardform_issuers_fragment = 2131624786;
    public static int cardform_issuers_input_fragment = 2131624787;
    /**
     * A one tap fragment and a progress layout, followed by the scanning screen and its pill view.
     */
    public static int cardform_one_tap_fragment = 2131624788;
    public static int cardform_progress_layout = 2131624789;
    public static int cardform_scan_card_activity = 2131624790;
    public static int cardform_scanning_pill_view = 2131624791;
    public static int cardform_security_input_fragment = 2131624792;
    public static int cardform_spinner_identification = 2131624793;
    public static int cardform_tap_to_everything_activity = 2131624794;
    public static int cardform_web_activity = 2131624795;
    public static int cardform_web_progress = 2131624796;
    public static int cardform_web_view_error_state = 2131624797;
    public static int cardform_web_view_fragment = 2131624798;
    /**
     * The three web view state layouts: progress, error and success.
     */
    public static int cardform_web_view_progress_state = 2131624799;
    public static int cardform_web_view_success_state = 2131624800;

    private layout() {
    }
}
