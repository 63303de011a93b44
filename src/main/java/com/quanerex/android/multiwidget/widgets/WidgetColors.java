/*
 * Copies color values from R.color into static, non-final int fields with the same names when the
 * class initializes. Because the fields are not final, they are read at run time, cannot serve as
 * switch case labels, and a reassignment anywhere changes them for every later reader.
 */
package com.quanerex.android.multiwidget.widgets;

public final class WidgetColors {

    /**
     * Backgrounds for six initials variants; each _bg entry has a _text partner below with the
     * same colour word.
     */
    public static int multiwidget_widgets_activities_initials_grey_bg = R.color.multiwidget_widgets_activities_initials_grey_bg;
    public static int multiwidget_widgets_activities_initials_blue_bg = R.color.multiwidget_widgets_activities_initials_blue_bg;
    public static int multiwidget_widgets_activities_initials_green_bg = R.color.multiwidget_widgets_activities_initials_green_bg;
    public static int multiwidget_widgets_activities_initials_orange_bg = R.color.multiwidget_widgets_activities_initials_orange_bg;
    public static int multiwidget_widgets_activities_initials_lightblue_bg = R.color.multiwidget_widgets_activities_initials_lightblue_bg;
    public static int multiwidget_widgets_activities_initials_purple_bg = R.color.multiwidget_widgets_activities_initials_purple_bg;

    /**
     * Text values in the same variant order as the backgrounds: grey, blue, green, orange,
     * lightblue and purple.
     */
    public static int multiwidget_widgets_activities_initials_grey_text = R.color.multiwidget_widgets_activities_initials_grey_text;
    public static int multiwidget_widgets_activities_initials_blue_text = R.color.multiwidget_widgets_activities_initials_blue_text;
    public static int multiwidget_widgets_activities_initials_green_text = R.color.multiwidget_widgets_activities_initials_green_text;
    public static int multiwidget_widgets_activities_initials_orange_text = R.color.multiwidget_widgets_activities_initials_orange_text;
    public static int multiwidget_widgets_activities_initials_lightblue_text = R.color.multiwidget_widgets_activities_initials_lightblue_text;
    public static int multiwidget_widgets_activities_initials_purple_text = R.color.multiwidget_widgets_activities_initials_purple_text;

    /**
     * Link, divider and pressed shortcut values, outside the initials set.
     */
    public static int multiwidget_widgets_link_color = R.color.multiwidget_widgets_link_color;
    public static int multiwidget_widgets_divider_item_default = R.color.multiwidget_widgets_divider_item_default;
    public static int multiwidget_widgets_shortcuts_item_pressed = R.color.multiwidget_widgets_shortcuts_item_pressed;

    /**
     * Progress defaults; WidgetIds holds progress widget entries whose state and stepper names
     * match these.
     */
    public static int multiwidget_widgets_progress_stepper_current_default_color = R.color.multiwidget_widgets_progress_stepper_current_default_color;
    public static int multiwidget_widgets_progress_stepper_bg_default_color = R.color.multiwidget_widgets_progress_stepper_bg_default_color;
    public static int multiwidget_widgets_progress_state_default_color = R.color.multiwidget_widgets_progress_state_default_color;

    /**
     * Header default, standing alone with no variants.
     */
    public static int multiwidget_widgets_header_color_default = R.color.multiwidget_widgets_header_color_default;

    /**
     * Private constructor, so only the static fields are ever used.
     */
    private WidgetColors() {
    }
}
