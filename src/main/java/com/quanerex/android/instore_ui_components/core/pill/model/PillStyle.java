package com.quanerex.android.instore_ui_components.core.pill.model;

public interface PillStyle {
    /**
     * Colors are returned as Strings, not as parsed color ints.
     */
    String getBackgroundColor();

    /**
     * @return the text color of the pill.
     */
    String getTextColor();
}
