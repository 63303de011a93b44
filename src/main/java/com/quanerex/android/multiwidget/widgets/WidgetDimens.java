/*
 * Copies five R.dimen values into static, non-final int fields with matching names during class
 * initialization; each R.dimen name on the right must exist, or the class does not compile.
 */
package com.quanerex.android.multiwidget.widgets;

public final class WidgetDimens {

    public static int multiwidget_widgets_ui_0375m = R.dimen.multiwidget_widgets_ui_0375m;

    public static int multiwidget_widgets_image_radius = R.dimen.multiwidget_widgets_image_radius;

    public static int multiwidget_widgets_no_spacing = R.dimen.multiwidget_widgets_no_spacing;

    public static int multiwidget_widgets_activities_match_constraint = R.dimen.multiwidget_widgets_activities_match_constraint;

    public static int multiwidget_widgets_activities_initials_border = R.dimen.multiwidget_widgets_activities_initials_border;

    /**
     * Private constructor keeps this a holder of static fields only.
     */
    private WidgetDimens() {
    }
}
