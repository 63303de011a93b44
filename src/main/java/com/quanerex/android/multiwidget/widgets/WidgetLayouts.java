package com.quanerex.android.multiwidget.widgets;

/**
 * Layout resource ids copied from R into mutable static fields.
 */
public final class WidgetLayouts {
    public static int multiwidget_widgets_action_banner = R.layout.multiwidget_widgets_action_banner;
    public static int multiwidget_widgets_balance_card = R.layout.multiwidget_widgets_balance_card;
    public static int multiwidget_widgets_compact_banner = R.layout.multiwidget_widgets_compact_banner;
    public static int multiwidget_widgets_divider = R.layout.multiwidget_widgets_divider;
    public static int multiwidget_widgets_footer_widget = R.layout.multiwidget_widgets_footer_widget;
    public static int multiwidget_widgets_image_skeleton_widget = R.layout.multiwidget_widgets_image_skeleton_widget;
    public static int multiwidget_widgets_loan_carousel_item = R.layout.multiwidget_widgets_loan_carousel_item;
    public static int multiwidget_widgets_progress = R.layout.multiwidget_widgets_progress;
    public static int multiwidget_widgets_subproducts = R.layout.multiwidget_widgets_subproducts;

    private WidgetLayouts() {
    }
}
