/*
 * Uninstantiable holder of named int layout identifiers, sorted by name with values rising in the
 * same order. The two activity_ fields hold 2131624024 and 2131624025. The rest run consecutively
 * from 2131625825 to 2131625855, so the set has one jump between the two groups.
 */
package com.quanerex.android.dami_ui_components.ui_components;

public final class LayoutRes {
    /**
     * The private constructor stops instances, so access is only through the static fields.
     */
    private LayoutRes () {}
    /**
     * Card and full modal dialog activities have separate entries, and these fields are not final,
     * so they cannot be switch case labels.
     */
    public static int activity_dami_card_modal_dialog = 2131624024;
    public static int activity_dami_full_modal_dialog = 2131624025;
    public static int dami_modal_buttons_container = 2131625825;
    public static int dami_modal_extra_info_container = 2131625826;
    public static int dami_ui_components_activity_asimple_feature = 2131625827;
    public static int dami_ui_components_alert_message = 2131625828;
    public static int dami_ui_components_amount_detail_component = 2131625829;
    public static int dami_ui_components_amount_edit_text = 2131625830;
    public static int dami_ui_components_body_content_label_item = 2131625831;
    public static int dami_ui_components_calculator_view = 2131625832;
    public static int dami_ui_components_circular_indeterminate_loader = 2131625833;
    /**
     * The four transaction detail entries (debin, default, open_finance, pse) are distinct values,
     * so choosing among them means selecting each field explicitly.
     */
    public static int dami_ui_components_debin_transaction_detail = 2131625834;
    public static int dami_ui_components_default_transaction_detail = 2131625835;
    public static int dami_ui_components_dot_progress_indicator = 2131625836;
    public static int dami_ui_components_feedback_in_app = 2131625837;
    public static int dami_ui_components_frequency_detail_component = 2131625838;
    public static int dami_ui_components_full_dialog = 2131625839;
    public static int dami_ui_components_group_component_view = 2131625840;
    public static int dami_ui_components_group_view = 2131625841;
    public static int dami_ui_components_header_component = 2131625842;
    /**
     * Horizontal (2131625843) and vertical (2131625855) group card views are separate entries, not
     * one value with an orientation flag.
     */
    public static int dami_ui_components_horizontal_group_card_view = 2131625843;
    public static int dami_ui_components_loading_screen = 2131625844;
    public static int dami_ui_components_modal = 2131625845;
    public static int dami_ui_components_open_finance_transaction_detail = 2131625846;
    public static int dami_ui_components_operation_detail = 2131625847;
    public static int dami_ui_components_operation_detail_component = 2131625848;
    public static int dami_ui_components_pill_button_view = 2131625849;
    public static int dami_ui_components_presets_view = 2131625850;
    public static int dami_ui_components_progressbar_fullscreen = 2131625851;
    public static int dami_ui_components_pse_transaction_detail = 2131625852;
    public static int dami_ui_components_secondary_message = 2131625853;
    public static int dami_ui_components_simple_image = 2131625854;
    public static int dami_ui_components_vertical_group_card_view = 2131625855;
}
