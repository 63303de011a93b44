/*
 * Copies drawable values from R.drawable into static, non-final int fields with the same names
 * during class initialization, so callers read them at run time. The fields are grouped by name
 * prefix, and a reassignment anywhere changes the value for every later reader.
 */
package com.quanerex.android.multiwidget.widgets;

public final class WidgetDrawables {

    /**
     * Five entries suffixed _dynamic: two wallet home assets and three hd banners. The suffix is
     * part of the R.drawable name and must match it exactly.
     */
    public static int multiwidget_widgets_wallet_home_asset_beneficios_dynamic = R.drawable.multiwidget_widgets_wallet_home_asset_beneficios_dynamic;
    public static int multiwidget_widgets_wallet_home_asset_calendar_dynamic = R.drawable.multiwidget_widgets_wallet_home_asset_calendar_dynamic;
    public static int multiwidget_widgets_hd_banner_pots_dynamic = R.drawable.multiwidget_widgets_hd_banner_pots_dynamic;
    public static int multiwidget_widgets_hd_banner_investments_dynamic = R.drawable.multiwidget_widgets_hd_banner_investments_dynamic;
    public static int multiwidget_widgets_hd_banner_crypto_dynamic = R.drawable.multiwidget_widgets_hd_banner_crypto_dynamic;

    /**
     * Card, skeleton, outline shape, ripple and card view entries, none carrying the _dynamic
     * suffix.
     */
    public static int multiwidget_widgets_default_card = R.drawable.multiwidget_widgets_default_card;
    public static int multiwidget_widgets_card_skeleton_bg = R.drawable.multiwidget_widgets_card_skeleton_bg;
    public static int multiwidget_widgets_skeleton_circle = R.drawable.multiwidget_widgets_skeleton_circle;
    public static int multiwidget_widgets_outline_rounded_shape = R.drawable.multiwidget_widgets_outline_rounded_shape;
    public static int multiwidget_widgets_ripple = R.drawable.multiwidget_widgets_ripple;
    public static int multiwidget_widgets_tap_ripple = R.drawable.multiwidget_widgets_tap_ripple;
    public static int multiwidget_widgets_styleable_cardview = R.drawable.multiwidget_widgets_styleable_cardview;

    /**
     * Six activity status icons, each suffixed _dynamic: canceled, pending, rejected, refunded,
     * warning and user picture.
     */
    public static int multiwidget_widgets_activities_ic_canceled_dynamic = R.drawable.multiwidget_widgets_activities_ic_canceled_dynamic;
    public static int multiwidget_widgets_activities_ic_pending_dynamic = R.drawable.multiwidget_widgets_activities_ic_pending_dynamic;
    public static int multiwidget_widgets_activities_ic_rejected_dynamic = R.drawable.multiwidget_widgets_activities_ic_rejected_dynamic;
    public static int multiwidget_widgets_activities_ic_refunded_dynamic = R.drawable.multiwidget_widgets_activities_ic_refunded_dynamic;
    public static int multiwidget_widgets_activities_ic_warning_dynamic = R.drawable.multiwidget_widgets_activities_ic_warning_dynamic;
    public static int multiwidget_widgets_activities_ic_user_picture_dynamic = R.drawable.multiwidget_widgets_activities_ic_user_picture_dynamic;

    /**
     * Right chevron entry, standing apart from the groups above.
     */
    public static int multiwidget_widgets_chevron_right = R.drawable.multiwidget_widgets_chevron_right;

    /**
     * Background entry for the rotation pill; WidgetIds holds the matching rotation pill view
     * entries.
     */
    public static int multiwidget_widgets_widget_pill_rotation_background = R.drawable.multiwidget_widgets_widget_pill_rotation_background;

    /**
     * Private constructor, so the class only holds static fields.
     */
    private WidgetDrawables() {
    }
}
