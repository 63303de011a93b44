package com.quanerex.android.multiwidget.widgets;

/** Styleable attribute arrays and their indices of the multiwidget widgets. */
public final class WidgetStyleableIds {

    /**
     * Indices 0 and 1 are positions in the array below, so reordering it changes both.
     */
    public static int multiwidget_widgets_InitialsImageView_android_src = 0;

    public static int multiwidget_widgets_InitialsImageView_initials = 1;
    public static int[] multiwidget_widgets_InitialsImageView = {16843033, 2130970549};

    private WidgetStyleableIds() {
    }
}
