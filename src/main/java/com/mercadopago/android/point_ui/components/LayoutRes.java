/*
 * Exposes the layout resource ids of the point_ui components as static fields that mirror the
 * generated R.layout entries, so callers can read the ids through this one class. Each field is
 * filled once, when the class is first initialized, by copying the matching R.layout value, and
 * the class keeps no other state.
 */
package com.mercadopago.android.point_ui.components;

/**
 * The layout resources of the point_ui components, one static int per name, read through the
 * class name. Each field holds the id of the layout resource of the same name.
 */
public final class LayoutRes {

    /**
     * You should not instantiate {@link LayoutRes}
     */
    private LayoutRes() {
    }

    /**
     * These fields are static but not final, so they are not constant expressions: they cannot be
     * used as switch case labels or annotation values, and any code can reassign them after
     * initialization.
     */
    public static int pointui_component_accessibility_keyboard = R.layout.pointui_component_accessibility_keyboard;

    /**
     * Each initializer refers to the R.layout entry generated from a layout file of the same name,
     * so renaming or deleting that layout stops this class from compiling.
     */
    public static int pointui_component_accordion_item = R.layout.pointui_component_accordion_item;

    public static int pointui_component_bank_promotions_option = R.layout.pointui_component_bank_promotions_option;

    public static int pointui_component_bottom_sheet_steps_fragment = R.layout.pointui_component_bottom_sheet_steps_fragment;

    public static int pointui_component_chooser_option_view = R.layout.pointui_component_chooser_option_view;

    public static int pointui_component_description_congrats_error = R.layout.pointui_component_description_congrats_error;

    public static int pointui_component_express_chooser_option_view = R.layout.pointui_component_express_chooser_option_view;

    public static int pointui_component_feedback_readonly = R.layout.pointui_component_feedback_readonly;

    public static int pointui_component_feedback_view = R.layout.pointui_component_feedback_view;

    public static int pointui_component_ftu_steps_fragment = R.layout.pointui_component_ftu_steps_fragment;

    public static int pointui_component_keyboard = R.layout.pointui_component_keyboard;

    public static int pointui_component_numeric_input_view = R.layout.pointui_component_numeric_input_view;

    public static int pointui_component_payment_summary_item_view = R.layout.pointui_component_payment_summary_item_view;

    public static int pointui_component_row_chevron = R.layout.pointui_component_row_chevron;

    public static int pointui_component_row_chooser_option_view = R.layout.pointui_component_row_chooser_option_view;

    public static int pointui_component_row_installments = R.layout.pointui_component_row_installments;

    public static int pointui_component_security_input_pin = R.layout.pointui_component_security_input_pin;

    /**
     * From here on the names use the plural pointui_components_ prefix, matching their layout
     * files, so lookups must use that spelling.
     */
    public static int pointui_components_congrats_amount_view = R.layout.pointui_components_congrats_amount_view;

    public static int pointui_components_congrats_card_fiscal_view = R.layout.pointui_components_congrats_card_fiscal_view;

    public static int pointui_components_congrats_divider = R.layout.pointui_components_congrats_divider;

    public static int pointui_components_congrats_loyalty_card_view = R.layout.pointui_components_congrats_loyalty_card_view;

    public static int pointui_components_congrats_price_card = R.layout.pointui_components_congrats_price_card;

    /**
     * The fields are kept in alphabetical order, and a new layout gets its own field with the same
     * name and its R.layout initializer.
     */
    public static int pointui_components_congrats_simple_message_card = R.layout.pointui_components_congrats_simple_message_card;
}
