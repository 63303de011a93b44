/*
 * Badge data attached to a secondary action: text plus text and background colors as public
 * fields, with null-safe value equality.
 */
package com.quanerex.android.secondaryactions.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class SecondaryActionBadge {

    public String text;
    public String textColor;
    public String backgroundColor;

    /* package-private */ SecondaryActionBadge() {

    }

    /**
     * Equal when text, text color and background color each match or are both null.
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !getClass().equals(object.getClass())) {
            return false;
        }
        final SecondaryActionBadge that = (SecondaryActionBadge) object;
        return !(text != null ? !text.equals(that.text) : that.text != null)
            && !(textColor != null ? !textColor.equals(that.textColor) : that.textColor != null)
            && !(backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null);
    }

    /**
     * Combines the three fields with factor 31 in the order equals checks them; a badge with all
     * fields null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = (31 * result) + (textColor != null ? textColor.hashCode() : 0);
        result = (31 * result) + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        return result;
    }
}
