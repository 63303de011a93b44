/*
 * Holds view identifier constants that binding classes pass to view lookups;
 * ExpressMoneyCuicOnboardingBinding, for example, searches its root for cuic_onboarding_container
 * and, when the view is absent, turns the same number back into a resource name for its error
 * message.
 */
package com.quanerex.android.credits.expressmoney;

/**
 * The fields are public static and not final, so lookups read the value stored at run time rather
 * than an inlined constant.
 */
public final class IdResources {
    public static int amount_input_confirm_row = 2131428247;
    public static int amount_input_edit_text = 2131428248;
    /**
     * Unlike the other holders, these values have gaps: amount_input_edit_text is 2131428248 and
     * amount_input_title is 2131428250, so no value can be worked out from a field's position.
     */
    public static int amount_input_title = 2131428250;
    public static int app_bar = 2131428626;
    public static int bottom_container = 2131429649;
    public static int bullets_container = 2131429851;
    public static int buttons_container = 2131429935;
    public static int ccb_details_recycler_view = 2131430630;
    public static int collapsingToolbarTitle = 2131431000;
    public static int collapsing_toolbar = 2131431001;
    public static int complex_row_recycler_list_view = 2131431045;
    public static int congrats = 2131431098;
    public static int congrats_body_divider = 2131431108;
    public static int content_text_view = 2131431446;
    public static int credits_root_layout = 2131431529;
    /**
     * ExpressMoneyCuicOnboardingBinding.bind requires a view with this id under its root; if the
     * layout lacks one, bind throws NullPointerException.
     */
    public static int cuic_onboarding_container = 2131431629;
    public static int description_content_image = 2131432052;
    public static int description_content_primary_text = 2131432053;
    public static int description_content_secondary_text = 2131432054;
    /**
     * ExpressMoneyFeedbackScreenBinding does not look this id up; it takes the inflated root view
     * directly.
     */
    public static int express_money_feedback_screen_root_layout = 2131433132;
    public static int express_money_progressbar = 2131433133;
    public static int feedback_in_app_access = 2131433244;
    public static int footer_input_text = 2131433460;
    public static int footer_row_text = 2131433463;
    public static int footer_row_thumbnail = 2131433464;
    public static int fullscreen_error = 2131433635;
    public static int information_view = 2131434390;
    public static int kyc_onboarding_button_container = 2131435067;
    public static int kyc_onboarding_content_layout = 2131435069;
    public static int kyc_onboarding_footer_row = 2131435072;
    public static int kyc_onboarding_header_row = 2131435073;
    public static int kyc_onboarding_separator_view = 2131435075;
    public static int left_text = 2131435277;
    public static int link_text = 2131435405;
    public static int open_ccb_button = 2131436970;
    public static int option_selector = 2131437027;
    public static int option_selector_title = 2131437028;
    public static int regular_row_separator = 2131438683;
    public static int right_text = 2131439020;
    public static int right_text_large = 2131439023;
    public static int root_layout = 2131439054;
    public static int scroll_container = 2131439362;
    public static int semibold_row_detail = 2131439615;
    public static int semibold_row_label = 2131439616;
    public static int semibold_row_subvalue = 2131439617;
    public static int semibold_row_value = 2131439618;
    public static int snack_bar_component = 2131439984;
    public static int summary_confirm_button = 2131440303;
    public static int summary_container_action = 2131440304;
    public static int summary_recycler_view = 2131440305;
    public static int term_option_detail = 2131440452;
    public static int term_option_label = 2131440453;
    public static int term_option_radio_button = 2131440454;
    public static int term_option_subvalue = 2131440455;
    public static int term_option_value = 2131440456;
    public static int term_options = 2131440457;
    public static int toolbar = 2131440868;

    /**
     * The private constructor blocks instantiation; the class is only a namespace.
     */
    private IdResources() {
    }
}
