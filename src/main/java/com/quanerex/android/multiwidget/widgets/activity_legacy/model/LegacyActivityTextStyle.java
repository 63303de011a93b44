/*
 * Declares five read accessors that match the activity feed text style: text, accessibility text,
 * key, color style and font size.
 */
package com.quanerex.android.multiwidget.widgets.activity_legacy.model;

import com.quanerex.android.multiwidget.widgets.text.model.ColorStyle;
import com.quanerex.android.multiwidget.widgets.text.model.FontSize;

public interface LegacyActivityTextStyle {
    String getAccessibilityText();

    ColorStyle getColor();

    FontSize getFontSize();

    String getKey();

    String getText();
}
