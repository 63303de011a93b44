/*
 * Public aliases for this module's string resources, copied from R.string at class initialization
 * into static ints. Because the fields are not final, they cannot serve as compile-time constants.
 */
package com.quanerex.android.cpg;

public final class CpgStringIds {

    private CpgStringIds() {}

    /**
     * Visible text and content-description text are kept as separate resources for both the
     * supermarket label and the filter.
     */
    public static int cpg_ui_components_supermarket = R.string.cpg_ui_components_supermarket;
    public static int cpg_ui_components_supermarket_content_description = R.string.cpg_ui_components_supermarket_content_description;
    public static int cpg_ui_components_slide_departments_expanded = R.string.cpg_ui_components_slide_departments_expanded;
    public static int cpg_ui_components_slide_departments_collapsed = R.string.cpg_ui_components_slide_departments_collapsed;
    public static int cpg_ui_components_filter = R.string.cpg_ui_components_filter;
    public static int cpg_ui_components_filter_content_description = R.string.cpg_ui_components_filter_content_description;
    public static int cpg_ui_components_filter_with_format = R.string.cpg_ui_components_filter_with_format;
    /**
     * Two separate message ids cover the two deep-link failure cases.
     */
    public static int cpg_ui_components_exception_message_on_solver_deeplink = R.string.cpg_ui_components_exception_message_on_solver_deeplink;
    public static int cpg_ui_components_exception_message_deep_link_null = R.string.cpg_ui_components_exception_message_deep_link_null;
}
