package com.quanerex.android.portable_widget.widget;

/**
 * Layout resource ids copied from R into mutable static fields.
 */
public final class ResourceLayouts {
    public static int activity_portable_widget_bottom_sheet = R.layout.activity_portable_widget_bottom_sheet;
    public static int portable_widget_animimation_activity = R.layout.portable_widget_animimation_activity;
    public static int portable_widget_divider_v2 = R.layout.portable_widget_divider_v2;
    public static int portable_widget_dual_avatar = R.layout.portable_widget_dual_avatar;
    public static int portable_widget_empty_item = R.layout.portable_widget_empty_item;
    public static int portable_widget_fixed_row_module_v2 = R.layout.portable_widget_fixed_row_module_v2;
    public static int portable_widget_fragment_bottom_sheet = R.layout.portable_widget_fragment_bottom_sheet;
    public static int portable_widget_pending_v2 = R.layout.portable_widget_pending_v2;
    public static int portable_widget_simple_row_v2 = R.layout.portable_widget_simple_row_v2;
    public static int portable_widget_static_rows_v2 = R.layout.portable_widget_static_rows_v2;
    public static int portable_widget_switch_account_module = R.layout.portable_widget_switch_account_module;
    public static int portable_widget_transition_activity = R.layout.portable_widget_transition_activity;
    public static int portable_widget_view_header_v2 = R.layout.portable_widget_view_header_v2;

    private ResourceLayouts() {
    }
}
