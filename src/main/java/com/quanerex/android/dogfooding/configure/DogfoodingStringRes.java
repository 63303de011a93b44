/*
 * Holds string resource id constants for the dogfooding report screens, including labels for each
 * report detail field and the report status texts.
 */
package com.quanerex.android.dogfooding.configure;

public final class DogfoodingStringRes {
    /**
     * Each value must match the string id in the app's resource table. Because the fields are not
     * final, callers read them at run time instead of having the values inlined.
     */
    public static int create_first_report = 2131954141;
    public static int create_report = 2131954144;
    public static int description_feedback_report = 2131954399;
    public static int detail_report = 2131954400;
    public static int dogfooding_metadata = 2131954485;
    public static int list_report = 2131955667;
    public static int report_detail_app_version = 2131957995;
    public static int report_detail_application = 2131957996;
    public static int report_detail_case_id = 2131957997;
    public static int report_detail_chat_id = 2131957998;
    public static int report_detail_country = 2131957999;
    public static int report_detail_created_at = 2131958000;
    public static int report_detail_description = 2131958001;
    public static int report_detail_device_model = 2131958002;
    public static int report_detail_last_screen = 2131958003;
    public static int report_detail_os_version = 2131958004;
    public static int report_detail_platform = 2131958005;
    public static int report_detail_status = 2131958006;
    public static int report_detail_type = 2131958007;
    public static int report_detail_user_id = 2131958008;
    public static int report_status = 2131958009;
    public static int report_status_backlog = 2131958010;
    public static int report_title = 2131958011;
    public static int report_type = 2131958012;
    public static int retry_action = 2131958051;
    public static int title_feedback_report = 2131958653;

    /**
     * Private, so the class serves only as a holder of static ids.
     */
    private DogfoodingStringRes() {
    }
}
