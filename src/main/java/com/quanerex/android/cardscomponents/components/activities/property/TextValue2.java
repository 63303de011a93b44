/*
 * Immutable TextProperty whose getters return the constructor values unchanged, nulls included.
 */
package com.quanerex.android.cardscomponents.components.activities.property;

public final class TextValue2 implements TextProperty {
    public final String accessibilityText;
    public final String color;
    public final String font;
    public final Integer size;
    public final String text;

    /**
     * Order is text, color, accessibility text, font, size; four are Strings, so passing the font
     * third still compiles and makes getAccessibilityText return the font.
     */
    public TextValue2(String str, String str2, String accessibilityText, String str3, Integer num) {
        this.text = str;
        this.color = str2;
        this.accessibilityText = accessibilityText;
        this.font = str3;
        this.size = num;
    }

    @Override
    public final String getAccessibilityText() {
        return this.accessibilityText;
    }

    @Override
    public final String getColor() {
        return this.color;
    }

    @Override
    public final String getFont() {
        return this.font;
    }

    @Override
    public final Integer getSize() {
        return this.size;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
