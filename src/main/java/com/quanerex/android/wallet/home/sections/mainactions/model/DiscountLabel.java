/*
 * Value object for a discount label's text and its text, background and border colors. Equality
 * and hashing use all four strings.
 */
package com.quanerex.android.wallet.home.sections.mainactions.model;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * Represents a discount label.
 */
@Model
public class DiscountLabel {

    public String text;

    public String textColor;

    public String backgroundColor;

    public String borderColor;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only exact DiscountLabel instances can match, and for each field a null on both sides
        // counts as equal.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }

        DiscountLabel that = (DiscountLabel) obj;

        if (text == null ? that.text != null : !text.equals(that.text)) {
            return false;
        }
        if (textColor == null ? that.textColor != null : !textColor.equals(that.textColor)) {
            return false;
        }
        if (backgroundColor == null ? that.backgroundColor != null : !backgroundColor.equals(that.backgroundColor)) {
            return false;
        }
        return borderColor == null ? that.borderColor == null : borderColor.equals(that.borderColor);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold, in the order text, textColor, backgroundColor, borderColor;
        // for example, only borderColor "a" set gives 97, since the last field is added without
        // further multiplication.
        int result = text == null ? 0 : text.hashCode();
        result = 31 * result + (textColor == null ? 0 : textColor.hashCode());
        result = 31 * result + (backgroundColor == null ? 0 : backgroundColor.hashCode());
        result = 31 * result + (borderColor == null ? 0 : borderColor.hashCode());
        return result;
    }
}
