/*
 * Colour settings of a discount section: background and text colour strings plus an optional
 * Border. The two colours are read from the JSON keys background_color and text_color through
 * Gson's SerializedName. isValid needs both colour strings to be non-empty and ignores the border.
 * equals and hashCode cover all three fields.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.discount;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class DiscountFormat {

    private static final int HASH = 31;
    private static final int ZERO = 0;
    /**
     * Gson maps the JSON key background_color onto this field; the text_color field below works
     * the same way.
     */
    @SerializedName("background_color")
    private final String backgroundColor;
    @SerializedName("text_color")
    private final String textColor;
    private final Border border;

    public DiscountFormat(final String backgroundColor, final String textColor, final Border border) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.border = border;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscountFormat)) {
            return false;
        }

        final DiscountFormat that = (DiscountFormat) o;

        // Fields are compared in the order background, border, text, each tolerating null on both
        // sides.
        if (backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null) {
            return false;
        }
        if (border != null ? !border.equals(that.border) : that.border != null) {
            return false;
        }
        return textColor != null ? textColor.equals(that.textColor) : that.textColor == null;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public Border getBorder() {
        return border;
    }

    public String getTextColor() {
        return textColor;
    }

    @Override
    public int hashCode() {
        int result = backgroundColor != null ? backgroundColor.hashCode() : ZERO;
        result = HASH * result + (textColor != null ? textColor.hashCode() : ZERO);
        result = HASH * result + (border != null ? border.hashCode() : ZERO);
        return result;
    }

    public boolean isValid() {
        // Both colours must be non-null and non-empty. For example, a textColor of "" returns
        // false whatever the background is, and a missing border does not affect the result.
        return (textColor != null && !textColor.isEmpty()) && backgroundColor != null && !backgroundColor.isEmpty();
    }
}
