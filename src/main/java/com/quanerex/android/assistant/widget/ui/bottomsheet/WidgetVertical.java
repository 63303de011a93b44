/*
 * Three widget verticals: HOME, SEARCH and VPP, with no attached data.
 */
package com.quanerex.android.assistant.widget.ui.bottomsheet;

public enum WidgetVertical {
    HOME,
    SEARCH,
    VPP
}
