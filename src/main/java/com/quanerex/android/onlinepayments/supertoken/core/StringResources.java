/*
 * Holds string resource IDs as static ints. Each value is one more than the previous field's, in
 * alphabetical order of the field names, and none of them is final. The private constructor blocks
 * instances, so the values are read only through the class.
 */
package com.quanerex.android.onlinepayments.supertoken.core;

import androidx.annotation.StringRes;

public final class StringResources {

    private StringResources() {
    }

    /**
     * Each field is a plain int. APIs that take a string resource, such as TextView.setText(int),
     * resolve it to text, while string concatenation prints the number itself.
     */
    @StringRes
    public static int supertoken_agreement_title = 2131958559;
    @StringRes
    public static int supertoken_cancel = 2131958560;
    /**
     * The fingerprint fields are ordinary string IDs; their text is defined in the resource files,
     * not here.
     */
    @StringRes
    public static int supertoken_chrome_beta_fingerprint = 2131958561;
    @StringRes
    public static int supertoken_chrome_canary_fingerprint = 2131958562;
    @StringRes
    public static int supertoken_chrome_dev_fingerprint = 2131958563;
    @StringRes
    public static int supertoken_chrome_stable_fingerprint = 2131958564;
    @StringRes
    public static int supertoken_chromium_fingerprint = 2131958565;
    @StringRes
    public static int supertoken_continue = 2131958566;
    @StringRes
    public static int supertoken_continue_with_mercado_pago = 2131958567;
    @StringRes
    public static int supertoken_default_payment_method_name = 2131958568;
    @StringRes
    public static int supertoken_go_back_to_the_store = 2131958569;
    @StringRes
    public static int supertoken_header_mercado_libre = 2131958570;
    @StringRes
    public static int supertoken_header_mercado_pago = 2131958571;
    @StringRes
    public static int supertoken_legal_body = 2131958572;
    @StringRes
    public static int supertoken_legal_body_link_text_part2 = 2131958573;
    @StringRes
    public static int supertoken_loading_content_description = 2131958574;
    @StringRes
    public static int supertoken_loading_message = 2131958575;
    @StringRes
    public static int supertoken_loading_payment_methods = 2131958576;
    @StringRes
    public static int supertoken_microsoft_edge_fingerprint = 2131958577;
    /**
     * Titles and their bodies, such as no_internet_connection and no_internet_connection_body, are
     * distinct IDs, and each must be resolved on its own.
     */
    @StringRes
    public static int supertoken_no_internet_connection = 2131958578;
    @StringRes
    public static int supertoken_no_internet_connection_body = 2131958579;
    @StringRes
    public static int supertoken_privacy_link_ml = 2131958580;
    @StringRes
    public static int supertoken_privacy_link_mp = 2131958581;
    @StringRes
    public static int supertoken_processed_by_mercado_pago = 2131958582;
    @StringRes
    public static int supertoken_samsung_internet_fingerprint = 2131958583;
    @StringRes
    public static int supertoken_something_went_wrong = 2131958584;
    @StringRes
    public static int supertoken_something_went_wrong_body = 2131958585;
    @StringRes
    public static int supertoken_try_again = 2131958586;
}
