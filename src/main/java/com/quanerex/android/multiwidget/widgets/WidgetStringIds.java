/*
 * Holds three string resource ids as non-final static int fields on a class that cannot be
 * instantiated.
 */
package com.quanerex.android.multiwidget.widgets;

/** String resource ids of the multiwidget widgets. */
public final class WidgetStringIds {

    public static int multiwidget_widgets_empty = 2131956410;

    public static int multiwidget_widgets_pill_rotation_height = 2131956411;

    public static int multiwidget_widgets_prefix = 2131956412;

    private WidgetStringIds() {
    }
}
