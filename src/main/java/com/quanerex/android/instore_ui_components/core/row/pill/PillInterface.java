/*
 * Describes one pill's text, left icon, and its background, border and text colors.
 */
package com.quanerex.android.instore_ui_components.core.row.pill;

public interface PillInterface {

    String getText();
    String getLeftIcon();
    String getBackgroundColor();
    String getBorderColor();
    String getTextColor();

}
