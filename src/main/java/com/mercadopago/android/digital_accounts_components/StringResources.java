/*
 * Holds string-named integer IDs as public static, non-final fields behind a private constructor.
 * They are in name order, with values rising from 2131954305 to 2131958349.
 */
package com.mercadopago.android.digital_accounts_components;

public final class StringResources {

    private StringResources() {}
    
    public static int da_components_amount_hint = 2131954305;

    public static int da_components_close_button_contentDescription = 2131954306;

    public static int da_components_help_button = 2131954307;

    public static int da_components_pdf_download_back = 2131954308;

    /**
     * Every _br field holds its unsuffixed partner's value plus one; for example,
     * da_components_pdf_download_back is 2131954308 and its _br form is 2131954309. Nothing in
     * this class chooses between the two.
     */
    public static int da_components_pdf_download_back_br = 2131954309;

    public static int da_components_pdf_download_complete = 2131954310;

    public static int da_components_pdf_download_complete_br = 2131954311;

    public static int da_components_pdf_download_error = 2131954312;

    public static int da_components_pdf_download_error_br = 2131954313;

    /**
     * pdf_download_receipt (2131954314) sits between the error and success pairs. Like
     * pdf_share_receipt (2131954317), it has no _br partner.
     */
    public static int da_components_pdf_download_receipt = 2131954314;

    public static int da_components_pdf_download_success = 2131954315;

    public static int da_components_pdf_download_success_br = 2131954316;

    public static int da_components_pdf_share_receipt = 2131954317;

    /**
     * The 17 interceptor_* strings are consecutive, from 2131955178 to 2131955194.
     */
    public static int interceptor_add_button = 2131955178;

    public static int interceptor_body_label = 2131955179;

    public static int interceptor_button_add_header = 2131955180;

    public static int interceptor_button_confirm = 2131955181;

    public static int interceptor_empty_list_placeholder = 2131955182;

    public static int interceptor_list_title = 2131955183;

    public static int interceptor_notification_message = 2131955184;

    public static int interceptor_notification_title = 2131955185;

    public static int interceptor_request_header_name_label = 2131955186;

    public static int interceptor_request_header_name_placeholder = 2131955187;

    public static int interceptor_request_header_value_label = 2131955188;

    public static int interceptor_request_header_value_placeholder = 2131955189;

    public static int interceptor_save_button = 2131955190;

    public static int interceptor_status_code = 2131955191;

    public static int interceptor_status_message = 2131955192;

    public static int interceptor_title = 2131955193;

    public static int interceptor_url_label = 2131955194;

    /**
     * retry_es and retry_pt are two apart, at 2131958052 and 2131958054, so they are not a
     * plus-one pair like the _br fields.
     */
    public static int retry_es = 2131958052;

    public static int retry_pt = 2131958054;

    /**
     * The four settings_modal_* pairs fill 2131958342 to 2131958349 with no gap, plain then _br
     * each time.
     */
    public static int settings_modal_body = 2131958342;

    public static int settings_modal_body_br = 2131958343;

    public static int settings_modal_primary_button = 2131958344;

    public static int settings_modal_primary_button_br = 2131958345;

    public static int settings_modal_secondary_button = 2131958346;

    public static int settings_modal_secondary_button_br = 2131958347;

    public static int settings_modal_title = 2131958348;

    public static int settings_modal_title_br = 2131958349;
}
