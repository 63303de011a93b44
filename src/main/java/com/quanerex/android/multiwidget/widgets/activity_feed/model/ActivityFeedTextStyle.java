/*
 * Declares read accessors for a styled text piece: its text, accessibility text, key, color style
 * and font size.
 */
package com.quanerex.android.multiwidget.widgets.activity_feed.model;

import com.quanerex.android.multiwidget.widgets.text.model.ColorStyle;
import com.quanerex.android.multiwidget.widgets.text.model.FontSize;

public interface ActivityFeedTextStyle {
    String getAccessibilityText();

    ColorStyle getColor();

    FontSize getFontSize();

    String getKey();

    String getText();
}
