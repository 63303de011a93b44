/*
 * Holds layout identifier constants that binding classes hand to LayoutInflater.inflate to build
 * their view trees.
 */
package com.quanerex.android.credits.expressmoney;

/**
 * The fields are public static and not final, so inflate calls read the current stored value.
 */
public final class LayoutResources {
    public static int express_money_amount_input_step_activity = 2131626198;
    public static int express_money_collapsing_appbar = 2131626199;
    public static int express_money_complex_row_item = 2131626200;
    public static int express_money_complex_row_list = 2131626201;
    public static int express_money_content_detail_action_item = 2131626202;
    public static int express_money_content_text_item = 2131626203;
    /**
     * ExpressMoneyCuicOnboardingBinding.inflate inflates this layout; its root must be a
     * FrameLayout containing a LinearLayout with id cuic_onboarding_container, or bind throws.
     */
    public static int express_money_cuic_onboarding_container = 2131626204;
    public static int express_money_description_content_item = 2131626205;
    public static int express_money_divider_layout = 2131626206;
    public static int express_money_error_layout = 2131626207;
    /**
     * ExpressMoneyFeedbackScreenBinding.inflate inflates this layout and requires its root to be a
     * ConstraintLayout.
     */
    public static int express_money_feedback_screen_step_activity = 2131626208;
    public static int express_money_generic_congrats_body_layout = 2131626209;
    public static int express_money_generic_congrats_step_activity = 2131626210;
    public static int express_money_kyc_onboarding = 2131626211;
    /**
     * ExpressMoneyKycOnboardingBinding inflates this step_activity layout, not
     * express_money_kyc_onboarding above, and casts its root to SeparatorContainerView.
     */
    public static int express_money_kyc_onboarding_step_activity = 2131626212;
    public static int express_money_link_text_item = 2131626213;
    public static int express_money_loading_activity = 2131626214;
    public static int express_money_loading_layout = 2131626215;
    public static int express_money_row_item = 2131626216;
    public static int express_money_semibold_row_item = 2131626217;
    public static int express_money_summary_step_activity = 2131626218;
    public static int express_money_term_option_item = 2131626219;

    private LayoutResources() {
    }
}
