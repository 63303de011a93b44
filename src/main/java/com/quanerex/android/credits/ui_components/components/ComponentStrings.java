/*
 * Holds 60 named public static int values, one per name, with no instance state or methods. Values
 * run upward from 2131954176 by exactly one per field in name order and end at 2131954235. Because
 * the fields are not final, each read takes the current run-time value.
 */
package com.quanerex.android.credits.ui_components.components;

/**
 * Final with only static members, so it acts as a namespace that cannot be extended.
 */
public final class ComponentStrings {
    public static int credits_ui_components_action_card_button = 2131954176;
    public static int credits_ui_components_action_card_subtitle = 2131954177;
    public static int credits_ui_components_action_card_title = 2131954178;
    /**
     * faturas_button and pay_button are separate values, 2131954179 and 2131954180; nothing here
     * links them beyond the shared action_content prefix.
     */
    public static int credits_ui_components_action_content_faturas_button = 2131954179;
    public static int credits_ui_components_action_content_pay_button = 2131954180;
    public static int credits_ui_components_action_content_subtitle = 2131954181;
    public static int credits_ui_components_action_content_title = 2131954182;
    public static int credits_ui_components_action_row_description = 2131954183;
    public static int credits_ui_components_action_row_pill_default = 2131954184;
    public static int credits_ui_components_action_row_title = 2131954185;
    public static int credits_ui_components_andesmodal_tag = 2131954186;
    public static int credits_ui_components_available_limit_placeholder = 2131954187;
    public static int credits_ui_components_bar_chart_axis_label_text = 2131954188;
    public static int credits_ui_components_bar_chart_axis_label_text_v2 = 2131954189;
    public static int credits_ui_components_bar_chart_axis_tool_text = 2131954190;
    public static int credits_ui_components_bar_chart_pill_default = 2131954191;
    /**
     * The MLA, MLB and MLM suffixes give three consecutive values per base name, here 2131954192
     * to 2131954194. Code picking one must map its own selector to a field, as this class offers
     * no lookup by suffix.
     */
    public static int credits_ui_components_button_alt_text_MLA = 2131954192;
    public static int credits_ui_components_button_alt_text_MLB = 2131954193;
    public static int credits_ui_components_button_alt_text_MLM = 2131954194;
    public static int credits_ui_components_close_alt_text = 2131954195;
    public static int credits_ui_components_close_date_placeholder = 2131954196;
    public static int credits_ui_components_congrats_status_error_alt_text = 2131954197;
    public static int credits_ui_components_congrats_status_pending_alt_text = 2131954198;
    public static int credits_ui_components_congrats_status_success_alt_text = 2131954199;
    public static int credits_ui_components_contact_message_default = 2131954200;
    public static int credits_ui_components_contact_primary_button = 2131954201;
    public static int credits_ui_components_contact_secondary_button = 2131954202;
    public static int credits_ui_components_contact_subtitle = 2131954203;
    public static int credits_ui_components_contact_title = 2131954204;
    /**
     * Each currency name has a _plural and a _singular field, with plural first in name order; for
     * example, centavo_plural is 2131954205 and centavo_singular is 2131954206. Choosing between
     * them for a count is left to callers.
     */
    public static int credits_ui_components_currency_centavo_plural = 2131954205;
    public static int credits_ui_components_currency_centavo_singular = 2131954206;
    public static int credits_ui_components_currency_peso_plural = 2131954207;
    public static int credits_ui_components_currency_peso_singular = 2131954208;
    public static int credits_ui_components_currency_real_plural = 2131954209;
    public static int credits_ui_components_currency_real_singular = 2131954210;
    public static int credits_ui_components_detailed_circular_status_amount_value_placeholder = 2131954211;
    public static int credits_ui_components_detailed_circular_status_button_text_placeholder = 2131954212;
    public static int credits_ui_components_detailed_circular_status_information_placeholder = 2131954213;
    public static int credits_ui_components_detailed_circular_status_message_body_text_placeholder = 2131954214;
    public static int credits_ui_components_detailed_circular_status_title_placeholder = 2131954215;
    public static int credits_ui_components_educational_label = 2131954216;
    public static int credits_ui_components_educational_text = 2131954217;
    public static int credits_ui_components_limit_available_prefix = 2131954218;
    public static int credits_ui_components_limit_caption_placeholder = 2131954219;
    public static int credits_ui_components_limit_centered_alignment = 2131954220;
    public static int credits_ui_components_limit_left_alignment = 2131954221;
    public static int credits_ui_components_mini_bar_chart_month_placeholder = 2131954222;
    /**
     * money_amount_positive has no matching negative field in this class.
     */
    public static int credits_ui_components_money_amount_positive = 2131954223;
    public static int credits_ui_components_month_statement_placeholder = 2131954224;
    public static int credits_ui_components_onboarding_primary_action = 2131954225;
    public static int credits_ui_components_onboarding_secondary_action = 2131954226;
    public static int credits_ui_components_summary_amount = 2131954227;
    public static int credits_ui_components_summary_button_default = 2131954228;
    public static int credits_ui_components_summary_message_default = 2131954229;
    public static int credits_ui_components_summary_subtitle = 2131954230;
    public static int credits_ui_components_summary_title = 2131954231;
    /**
     * Same three-suffix pattern as the button alt texts, at 2131954232 to 2131954234.
     */
    public static int credits_ui_components_textview_alt_text_currency_MLA = 2131954232;
    public static int credits_ui_components_textview_alt_text_currency_MLB = 2131954233;
    public static int credits_ui_components_textview_alt_text_currency_MLM = 2131954234;
    /**
     * Last value, 2131954235. The span from the first field is 59, which matches 60 fields with no
     * gaps or repeats.
     */
    public static int credits_ui_components_total_limit_placeholder = 2131954235;

    /**
     * Private and empty, replacing the default public constructor so no instance can be made
     * outside the class.
     */
    private ComponentStrings() {
    }
}
