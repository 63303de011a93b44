/*
 * Immutable StyledTextProperty: each getter returns the matching field, which is set once from the
 * constructor arguments.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property;

public final class StyledTextValue implements StyledTextProperty {

    public final String text;
    public final String color;
    public final String accessibilityText;
    public final String font;
    public final Integer size;

    /**
     * Four of the five parameters are Strings, in the order text, color, accessibilityText, font,
     * so swapping two of them at a call site still compiles but shows the wrong value.
     */
    public StyledTextValue(final String text, final String color, final String accessibilityText, final String font, final Integer size) {
        this.text = text;
        this.color = color;
        this.accessibilityText = accessibilityText;
        this.font = font;
        this.size = size;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getAccessibilityText() {
        return accessibilityText;
    }

    @Override
    public String getFont() {
        return font;
    }

    @Override
    public Integer getSize() {
        return size;
    }
}
