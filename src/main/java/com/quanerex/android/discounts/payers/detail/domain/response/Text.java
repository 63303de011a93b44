/*
 * Mutable text style holder implementing TextInterface: public fields carry the text, colors,
 * alignment, strikethrough flag, size, weight and accessibility description. The getters expose
 * all of these except backgroundColor and align, which are read only through the fields.
 */
package com.quanerex.android.discounts.payers.detail.domain.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.TextInterface;

@Model
public class Text implements TextInterface {

    public String text;

    public String textColor;

    public String backgroundColor;

    public String align;

    /**
     * Primitive, so it defaults to false when never set, while the other fields default to null.
     */
    public boolean strikethrough;

    /**
     * Boxed, so getSize can return null and callers must handle that case.
     */
    public Integer size;

    public String weight;

    public String accessibilityDescription;

    @Override
    public final boolean isStrikethrough() {
        return strikethrough;
    }

    @Override
    public final String getAccessibilityDescription() {
        return accessibilityDescription;
    }

    @Override
    public final Integer getSize() {
        return size;
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final String getTextColor() {
        return textColor;
    }

    @Override
    public final String getWeight() {
        return weight;
    }

    /**
     * Leaves every field null except strikethrough, which is false.
     */
    public Text() {

    }

    public Text(String text, String textColor, String backgroundColor, String align, boolean strikethrough, Integer size, String weight, String accessibilityDescription) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.align = align;
        this.strikethrough = strikethrough;
        this.size = size;
        this.weight = weight;
        this.accessibilityDescription = accessibilityDescription;
    }
}
