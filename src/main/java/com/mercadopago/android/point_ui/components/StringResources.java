package com.mercadopago.android.point_ui.components;

/**
 * The string resources of the point_ui components, one static int per name, read through the
 * class name. Each field holds the id of the string resource of the same name.
 */
public final class StringResources {

    /**
     * You should not instantiate {@link StringResources}
     */
    private StringResources() {
    }

    public static int pointui_add_concept = R.string.pointui_add_concept;

    public static int pointui_card_fiscal_faq_link_call = R.string.pointui_card_fiscal_faq_link_call;

    public static int pointui_card_fiscal_negative = R.string.pointui_card_fiscal_negative;

    public static int pointui_card_fiscal_positive = R.string.pointui_card_fiscal_positive;

    public static int pointui_congrats_loyalty_subtitle = R.string.pointui_congrats_loyalty_subtitle;

    public static int pointui_customer_interest_free = R.string.pointui_customer_interest_free;

    public static int pointui_installments_description = R.string.pointui_installments_description;

    public static int pointui_interest_for_the_buyer = R.string.pointui_interest_for_the_buyer;

    public static int pointui_interest_for_the_seller = R.string.pointui_interest_for_the_seller;

    public static int pointui_keyboard_action_description = R.string.pointui_keyboard_action_description;

    public static int pointui_not_include_back_interest = R.string.pointui_not_include_back_interest;

    public static int pointui_phone_number_input_hint = R.string.pointui_phone_number_input_hint;

    public static int pointui_phone_number_input_subtitle = R.string.pointui_phone_number_input_subtitle;

    public static int pointui_phone_number_input_title = R.string.pointui_phone_number_input_title;
}
