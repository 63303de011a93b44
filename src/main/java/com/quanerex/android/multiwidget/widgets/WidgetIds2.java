/*
 * Holds the int ids of the widget layouts as public static fields on a class that cannot be
 * instantiated, for code to pass wherever a layout id is wanted. The fields are not final, so they
 * are not compile-time constants: the compiler does not inline them, a switch cannot use them as
 * case labels, and any code may reassign one, which changes what every later reader sees.
 */
package com.quanerex.android.multiwidget.widgets;

/** Layout resource ids of the multiwidget widgets. */
public final class WidgetIds2 {

    /**
     * Values rise by exactly one per field in declaration order, ending at the text widget field,
     * so no two fields share a value.
     */
    public static int multiwidget_widgets_action_banner = 2131627634;

    public static int multiwidget_widgets_activities_row_activity_feed = 2131627635;

    public static int multiwidget_widgets_activities_row_activity_legacy = 2131627636;

    public static int multiwidget_widgets_additional_info_widget = 2131627637;

    public static int multiwidget_widgets_alert = 2131627638;

    public static int multiwidget_widgets_amount_banner = 2131627639;

    public static int multiwidget_widgets_amount_widget = 2131627640;

    public static int multiwidget_widgets_balance_card = 2131627641;

    public static int multiwidget_widgets_button_full_widget = 2131627642;

    public static int multiwidget_widgets_chip_message_widget = 2131627643;

    public static int multiwidget_widgets_compact_banner = 2131627644;

    public static int multiwidget_widgets_compound = 2131627645;

    public static int multiwidget_widgets_divider = 2131627646;

    public static int multiwidget_widgets_footer_widget = 2131627647;

    public static int multiwidget_widgets_header_widget_view = 2131627648;

    public static int multiwidget_widgets_icons = 2131627649;

    public static int multiwidget_widgets_image_skeleton_widget = 2131627650;

    public static int multiwidget_widgets_image_view_plain = 2131627651;

    public static int multiwidget_widgets_image_view_shapeable = 2131627652;

    public static int multiwidget_widgets_image_widget = 2131627653;

    public static int multiwidget_widgets_item_rotation_widget_pill = 2131627654;

    public static int multiwidget_widgets_loan_carousel_item = 2131627655;

    public static int multiwidget_widgets_loan_carousel_widget = 2131627656;

    public static int multiwidget_widgets_overflow = 2131627657;

    public static int multiwidget_widgets_progress = 2131627658;

    public static int multiwidget_widgets_rotation_pill_view = 2131627659;

    public static int multiwidget_widgets_rotation_pill_widget = 2131627660;

    public static int multiwidget_widgets_spacer = 2131627661;

    public static int multiwidget_widgets_subproducts = 2131627662;

    public static int multiwidget_widgets_text_widget = 2131627663;

    /**
     * The only constructor is private and empty, so nothing outside the class can create an
     * instance.
     */
    private WidgetIds2() {
    }
}
