/*
 * Styled text: content, color, font, nullable size and accessibility text.
 */
package com.quanerex.android.cardscomponents.components.activities.property;

public interface TextProperty {
    String getAccessibilityText();

    String getColor();

    String getFont();

    Integer getSize();

    String getText();
}
