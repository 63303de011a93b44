/*
 * Read-only text with a color, accessibility text, a font and a nullable Integer size.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property;

public interface StyledTextProperty {

    String getText();

    String getColor();

    String getAccessibilityText();

    String getFont();

    Integer getSize();
}
