/*
 * Groups enrollment layout identifiers as public static int fields, with several names in one
 * statement where the layouts belong together, such as the amount simulator and its dropdown
 * parts. The fields are not final, and the private constructor keeps the class from being
 * instantiated.
 */
package com.quanerex.android.credits.merchant.enrollment;

public final class EnrollmentLayoutIds {

    /**
     * Amount simulator layouts: the simulator, its seek bar, and the dropdown options fragment and
     * item.
     */
    public static int enrollment_amount_simulator = 2131626150, enrollment_simulator_seek_bar = 2131626173,
            enrollment_amount_input_simulator_dropdown_options_fragment = 2131626148,
            enrollment_amount_input_simulator_dropdown_options_item = 2131626149;

    /**
     * Item layouts for rows, titles, links, cards and content text, plus a complex row list.
     */
    public static int enrollment_complex_row_item = 2131626153, enrollment_text_title_item = 2131626175;
    public static int enrollment_row_item = 2131626172, enrollment_link_text_item = 2131626168;
    public static int enrollment_card_text = 2131626151, enrollment_content_text_item = 2131626156,
            enrollment_complex_row_list = 2131626154;
    public static int enrollment_active_loan_bottom_sheet_fragment = 2131626147;
    public static int enrollment_generic_congrats_step_activity = 2131626164;
    public static int enrollment_collapsing_appbar = 2131626152;
    public static int enrollment_description_content_item = 2131626159;
    public static int enrollment_error_layout = 2131626161;
    public static int enrollment_generic_congrats_body_layout = 2131626163;
    public static int enrollment_hub_step_activity = 2131626165;
    public static int enrollment_summary_step_activity = 2131626174;
    public static int enrollment_feedback_screen_step_activity = 2131626162;
    public static int enrollment_credit_line_card_item = 2131626157;

    public static int enrollment_content_detail_action_item = 2131626155;
    /**
     * The loading activity and the loading layout share one declaration.
     */
    public static int enrollment_loading_activity = 2131626169, enrollment_loading_layout = 2131626170;
    public static int enrollment_loan_renewal_hub_step_activity = 2131626171;
    public static int enrollment_dropdown_options_dropdown = 2131626160;

    /**
     * Onboarding layouts: the cuic container, enrollment_kyc_onboading and the kyc onboarding step
     * activity.
     */
    public static int enrollment_cuic_onboarding_container = 2131626158;
    public static int enrollment_kyc_onboading = 2131626166;
    public static int enrollment_kyc_onboarding_step_activity = 2131626167;

    private EnrollmentLayoutIds() {
        // Prevent instantion
    }
}
