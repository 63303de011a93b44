/*
 * Holds integer view id constants for the dogfooding report screens, one field per view, for use
 * with the Android resource system.
 */
package com.quanerex.android.dogfooding.configure;

public final class DogfoodingIdRes {
    /**
     * Each value must equal the id that the app's resource table gives that view, or a lookup
     * finds nothing or the wrong view. The fields are not final, so any code can reassign them.
     */
    public static int app_bar_layout = 2131428628;
    public static int app_id = 2131428631;
    public static int bottom_guideline = 2131429655;
    public static int chevron_report = 2131430733;
    public static int container_fragment_list = 2131431373;
    public static int content_container = 2131431435;
    public static int date_report = 2131431909;
    public static int description_report = 2131432058;
    public static int devicemodel_id = 2131432131;
    public static int dogcase_id = 2131432615;
    public static int empty_state_view = 2131432929;
    public static int fragment_container_view = 2131433516;
    public static int header_container = 2131433879;
    public static int last_activity_screen = 2131435129;
    public static int linear_date = 2131435389;
    public static int list_reports_error_view = 2131435439;
    public static int main = 2131435878;
    public static int meli_toolbar = 2131436079;
    public static int platform_id = 2131437463;
    public static int report_card_detail = 2131438904;
    public static int report_list_progress = 2131438911;
    public static int report_rv = 2131438912;
    public static int report_title = 2131438914;
    public static int report_type = 2131438915;
    public static int reporter_create_fab = 2131438916;
    public static int status_report = 2131440164;
    public static int type_report = 2131441404;
    public static int user_id = 2131441562;

    /**
     * The private constructor prevents instances, so the class is only a holder of static fields.
     */
    private DogfoodingIdRes() {
    }
}
