/*
 * Collects view identifiers for the enrollment screens as public static int fields, many declared
 * several to a statement. The class has no behavior: a private constructor blocks instances, and
 * because the fields are not final, a write anywhere changes what every later reader gets. The
 * groups follow screen areas such as the amount simulator, summary, hub, dropdown and onboarding.
 */
package com.quanerex.android.credits.merchant.enrollment;

public final class EnrollmentViewIds {

    /**
     * Twenty amount simulator views, covering titles, amounts, commission, return installment
     * details and the dropdown. Together they take each value from 2131428269 to 2131428288
     * exactly once.
     */
    public static int amount_simulator_option_title = 2131428281, amount_simulator_amount_title = 2131428272,
            amount_simulator_installment_text = 2131428279,
            amount_simulator_money_amount = 2131428280, amount_simulator_installment_amount = 2131428277,
            amount_simulator_installment_extra = 2131428278, amount_simulator_amount_container = 2131428269,
            amount_simulator_renewal_header = 2131428283, amount_simulator_commission_value = 2131428274,
            amount_simulator_commission_label = 2131428273,
            amount_simulator_options_selector = 2131428282, amount_simulator_root = 2131428288,
            amount_simulator_amount_container_overlay = 2131428270,
            amount_simulator_amount_input = 2131428271, amount_simulator_return_installment_value = 2131428287,
            amount_simulator_return_installment_description = 2131428284,
            amount_simulator_return_installment_reduced_rate = 2131428286,
            amount_simulator_return_installment_extra_detail = 2131428285,
            amount_simulator_dropdown = 2131428275, amount_simulator_dropdown_options_container = 2131428276;

    public static int amount_input_simulator_dropdown_options_list = 2131428249;

    /**
     * Simulator footer views: the confirm button, the footer container and the buttons container.
     */
    public static int simulator_confirm_button = 2131439842, simulator_footer_container = 2131439843,
            simulator_buttons_container = 2131439841;
    public static int requested_amount_container = 2131438919;
    /**
     * Ten txtv text views for option title, requested amount, installment and return installment
     * values.
     */
    public static int txtv_option_title = 2131441386, txtv_request_amount_title = 2131441390, txtv_request_amount_one = 2131441389,
            txtv_request_amount = 2131441388, txtv_installment_text = 2131441385,
            txtv_installment_extra = 2131441384, txtv_installment_amount = 2131441383,
            txtv_return_installment_description = 2131441391, txtv_return_installment_value = 2131441393,
            txtv_return_installment_subvalue = 2131441392;
    public static int payments_card = 2131437251, active_loan_card = 2131427979, congrats = 2131431098;
    /**
     * Five numbered option views and the options view.
     */
    public static int option_1 = 2131437014, option_2 = 2131437015, option_3 = 2131437016, option_4 = 2131437017,
            option_5 = 2131437018, options = 2131437033;
    public static int components_hub_recycler_view = 2131431057;

    /**
     * Collapsing app bar parts: the collapsing toolbar, the toolbar, the app bar and
     * collapsingToolbarTitle.
     */
    public static int collapsing_toolbar = 2131431001, toolbar = 2131440868, app_bar = 2131428626,
            collapsingToolbarTitle = 2131431000;
    public static int ccb_details_recycler_view = 2131430630;
    public static int complex_row_recycler_list_view = 2131431045;
    /**
     * Row text views on the left and the right, with a right-side description, large text and
     * container.
     */
    public static int row_text = 2131439161, right_text = 2131439020, left_text = 2131435277,
            right_text_description = 2131439022, right_text_large = 2131439023, right_container = 2131439005;
    /**
     * The seek bar, its background and its container.
     */
    public static int seek_bar = 2131439558, seek_bar_background = 2131439559, seek_bar_container = 2131439560;
    public static int txtv_primary_text = 2131441387;
    public static int open_market_access = 2131436974;
    public static int open_ccb_button = 2131436970;
    /**
     * Three root layouts: the feedback screen root, the credits root and a general root.
     */
    public static int enrollment_feedback_screen_root_layout = 2131432949, credits_root_layout = 2131431529,
            root_layout = 2131439054;
    /**
     * Summary screen views: the recycler view, the confirm button and the action container.
     */
    public static int summary_recycler_view = 2131440305, summary_confirm_button = 2131440303,
            summary_container_action = 2131440304;

    public static int icon_card = 2131434110, card_text = 2131430209;
    public static int renova_bottom_sheet_root = 2131438901;
    public static int link_text = 2131435405;
    /**
     * Bullet and row containers with title and content text views.
     */
    public static int bullets_container = 2131429851, row_container = 2131439142, title_text = 2131440834,
            content_text_view = 2131431446;
    public static int description_content_secondary_text = 2131432054;
    /**
     * Description and title views at the top, together with the primary content text; their bottom
     * counterparts are on the next line.
     */
    public static int description_top = 2131432063, description_content_primary_text = 2131432053, title_top = 2131440840;
    public static int title_bottom = 2131440806, description_bottom = 2131432048;
    public static int footer_row_text = 2131433463, footer_row_thumbnail = 2131433464;
    public static int renewal_section = 2131438900;
    public static int discount_percentage_text = 2131432219, footer_text = 2131433468;
    public static int discount_right_text = 2131432220;
    public static int discount_bottom_text = 2131432186;
    public static int discount_row_container = 2131432221;
    public static int hub_guideline = 2131434072;
    public static int fullscreen_error = 2131433635;
    /**
     * Dropdown parts: chevron, label, container and arrow icon. The item title and subtitle follow
     * on the next line.
     */
    public static int dropdown_options_dropdown_chevron = 2131432680, dropdown_options_label = 2131432683,
            andes_dropdown_container = 2131428426, arrow_icon = 2131428647;
    public static int dropdown_options_item_title = 2131432682, dropdown_options_item_subtitle = 2131432681;
    public static int hub_detail_container = 2131434069;
    public static int enrollment_progressbar = 2131432950;
    public static int card_hub_separator = 2131430145;
    public static int installment_info_container = 2131434511;
    public static int information_view = 2131434390;
    public static int description_content_image = 2131432052;
    /**
     * Six onboarding views: the cuic container and the kyc header row, separator, content layout,
     * button container and footer row.
     */
    public static int cuic_onboarding_container = 2131431629, kyc_onboarding_header_row = 2131435073,
            kyc_onboarding_separator_view = 2131435075, kyc_onboarding_content_layout = 2131435069,
            kyc_onboarding_button_container = 2131435067,
            kyc_onboarding_footer_row = 2131435072;
    /**
     * Renewal hub button, list, root and header.
     */
    public static int renewal_hub_button = 2131438896, renewal_hub_list = 2131438898, renewal_hub_root = 2131438899,
            renewal_hub_header = 2131438897;
    public static int congrats_body_divider = 2131431108;

    /**
     * Private so that no instance is made; all members are static.
     */
    private EnrollmentViewIds() {
        // Prevent instantion
    }
}
