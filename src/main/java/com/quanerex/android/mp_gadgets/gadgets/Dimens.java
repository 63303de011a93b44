/*
 * Static integer identifiers for dimension resources, one per name, with consecutive values. The
 * fields are non-final statics, so callers read the current value at run time instead of inlining
 * a constant. The private constructor keeps the class from being instantiated.
 */
package com.quanerex.android.mp_gadgets.gadgets;

public final class Dimens {
    /**
     * The assistant_widget entries are grouped together: cell size, two heights and three widths,
     * one of them a minimum resize width.
     */
    public static int mp_gadgets_gadgets_assistant_widget_cell_size = 2131169161;
    public static int mp_gadgets_gadgets_assistant_widget_full_height = 2131169162;
    public static int mp_gadgets_gadgets_assistant_widget_height = 2131169163;
    public static int mp_gadgets_gadgets_assistant_widget_max_width = 2131169164;
    public static int mp_gadgets_gadgets_assistant_widget_min_resize_width = 2131169165;
    public static int mp_gadgets_gadgets_assistant_widget_min_width = 2131169166;
    /**
     * Entries from here on cover the shortcut icon width and the widget button, container and
     * padding sizes.
     */
    public static int mp_gadgets_gadgets_shortcut_icon_width = 2131169167;
    public static int mp_gadgets_gadgets_widget_button_size = 2131169168;
    public static int mp_gadgets_gadgets_widget_container_margin = 2131169169;
    public static int mp_gadgets_gadgets_widget_container_padding = 2131169170;
    public static int mp_gadgets_gadgets_widget_microphone_button_size = 2131169171;
    public static int mp_gadgets_gadgets_widget_square_padding = 2131169172;

    private Dimens() {
    }
}
