package com.quanerex.android.transfers_components.ui;

/**
 * Identifies the resources used as Icons.
 */
public final class IconResourceIds {

    /**
     * Calendar icon resource ID.
     */
    public static int transfers_components_icon_calendar = 2131233823;

    /**
     * Error icon resource ID.
     */
    public static int transfers_components_icon_error = 2131233824;

    /**
     * Launcher background resource.
     */
    public static int transfers_components_ui_ic_launcher_background = 2131233828;

    /**
     * Launcher foreground resource.
     */
    public static int transfers_components_ui_ic_launcher_foreground = 2131233829;

    /**
     * The private constructor allows no instances. The fields are not final, so reads see the
     * current value instead of an inlined copy.
     */
    private IconResourceIds() {
    }
}
