/*
 * Collects the package's generated drawable resource ids in one holder. Each public static field
 * copies its R.drawable id when the class is first initialized. The fields are ids, not Drawable
 * objects, so a caller passes one to Context.getDrawable or Resources.getDrawable to load the
 * image. Being non-final, the fields are not compile-time constants and cannot be switch labels.
 * Any code can also reassign one, which changes the id every later reader gets.
 */
package com.quanerex.android.credits.ui_components.components;

/**
 * Drawable resource ids of the credits UI components.
 */
public final class ComponentDrawableIds {

    /**
     * Fields are kept in character order of their names, so a new id goes where its name sorts and
     * a duplicate would sit beside the original.
     */
    public static int credits_ui_components_background_rounded = R.drawable.credits_ui_components_background_rounded;

    public static int credits_ui_components_badge_dot = R.drawable.credits_ui_components_badge_dot;

    public static int credits_ui_components_bar_chart_indicator = R.drawable.credits_ui_components_bar_chart_indicator;

    public static int credits_ui_components_bar_chart_shape = R.drawable.credits_ui_components_bar_chart_shape;

    public static int credits_ui_components_bar_shape = R.drawable.credits_ui_components_bar_shape;

    public static int credits_ui_components_bomb_icon_circle = R.drawable.credits_ui_components_bomb_icon_circle;

    public static int credits_ui_components_bullet_dot = R.drawable.credits_ui_components_bullet_dot;

    public static int credits_ui_components_charts_circle_shape = R.drawable.credits_ui_components_charts_circle_shape;

    /**
     * The disable and plain chevron ids are separate ints. Passing the wrong one still compiles,
     * so only the name guards the choice of image.
     */
    public static int credits_ui_components_circle_chevron_disable_left = R.drawable.credits_ui_components_circle_chevron_disable_left;

    public static int credits_ui_components_circle_chevron_disable_right = R.drawable.credits_ui_components_circle_chevron_disable_right;

    public static int credits_ui_components_circle_chevron_left = R.drawable.credits_ui_components_circle_chevron_left;

    public static int credits_ui_components_circle_chevron_right = R.drawable.credits_ui_components_circle_chevron_right;

    public static int credits_ui_components_dash_line = R.drawable.credits_ui_components_dash_line;

    /**
     * dash_line_skeleton follows dash_line because a name that is a prefix of another sorts first.
     */
    public static int credits_ui_components_dash_line_skeleton = R.drawable.credits_ui_components_dash_line_skeleton;

    public static int credits_ui_components_gradient_container_background = R.drawable.credits_ui_components_gradient_container_background;

    public static int credits_ui_components_grey_rectangle = R.drawable.credits_ui_components_grey_rectangle;

    public static int credits_ui_components_ic_calendar = R.drawable.credits_ui_components_ic_calendar;

    public static int credits_ui_components_linear_bar_shape = R.drawable.credits_ui_components_linear_bar_shape;

    /**
     * The three milestone_tracker ids are separate resources, and the field names alone tell them
     * apart.
     */
    public static int credits_ui_components_milestone_tracker_checkpoint = R.drawable.credits_ui_components_milestone_tracker_checkpoint;

    public static int credits_ui_components_milestone_tracker_circle = R.drawable.credits_ui_components_milestone_tracker_circle;

    public static int credits_ui_components_milestone_tracker_solid_circle = R.drawable.credits_ui_components_milestone_tracker_solid_circle;

    public static int credits_ui_components_mini_bar_shape = R.drawable.credits_ui_components_mini_bar_shape;

    public static int credits_ui_components_multiple_linear_bar_shape = R.drawable.credits_ui_components_multiple_linear_bar_shape;

    public static int credits_ui_components_oval = R.drawable.credits_ui_components_oval;

    public static int credits_ui_components_progress_background = R.drawable.credits_ui_components_progress_background;

    public static int credits_ui_components_radio_list_divider = R.drawable.credits_ui_components_radio_list_divider;

    public static int credits_ui_components_selected_indicator = R.drawable.credits_ui_components_selected_indicator;

    public static int credits_ui_components_shape_divider = R.drawable.credits_ui_components_shape_divider;

    public static int credits_ui_components_skeleton_circle = R.drawable.credits_ui_components_skeleton_circle;

    public static int credits_ui_components_skeleton_header_rounded = R.drawable.credits_ui_components_skeleton_header_rounded;

    public static int credits_ui_components_skeleton_money_amount = R.drawable.credits_ui_components_skeleton_money_amount;

    public static int credits_ui_components_skeleton_switch = R.drawable.credits_ui_components_skeleton_switch;

    public static int credits_ui_components_skeleton_text_rounded = R.drawable.credits_ui_components_skeleton_text_rounded;

    public static int credits_ui_components_solid_line = R.drawable.credits_ui_components_solid_line;

    /**
     * The same prefix rule as dash_line applies: solid_line precedes solid_line_grey.
     */
    public static int credits_ui_components_solid_line_grey = R.drawable.credits_ui_components_solid_line_grey;

    /**
     * The stateful chevrons are ids distinct from the circle_chevron ones above; the caller
     * decides which to use, not this class.
     */
    public static int credits_ui_components_stateful_left_chevron = R.drawable.credits_ui_components_stateful_left_chevron;

    public static int credits_ui_components_stateful_right_chevron = R.drawable.credits_ui_components_stateful_right_chevron;

    /**
     * Private so the class is never instantiated; all access is through the static fields.
     */
    private ComponentDrawableIds() {
    }

}
