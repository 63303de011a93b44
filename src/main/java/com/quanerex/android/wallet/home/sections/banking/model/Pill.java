/*
 * Describes a small styled badge with four strings: text, text color, background color and icon.
 * Badges compare and hash by value across all four.
 */
package com.quanerex.android.wallet.home.sections.banking.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Pill {

    public String text;

    public String textColor;

    public String backgroundColor;

    public String icon;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass().equals rejects subclass instances, which keeps equals symmetric.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }

        Pill pill = (Pill) obj;

        if (text == null ? pill.text != null : !text.equals(pill.text)) {
            return false;
        }
        if (textColor == null ? pill.textColor != null : !textColor.equals(pill.textColor)) {
            return false;
        }
        if (backgroundColor == null ? pill.backgroundColor != null : !backgroundColor.equals(pill.backgroundColor)) {
            return false;
        }
        return icon == null ? pill.icon == null : icon.equals(pill.icon);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0, in
        // int arithmetic that wraps on overflow; for example, text "a" (hash 97) with the rest
        // null gives 97 * 31^3 = 2889727.
        int result = text == null ? 0 : text.hashCode();
        result = 31 * result + (textColor == null ? 0 : textColor.hashCode());
        result = 31 * result + (backgroundColor == null ? 0 : backgroundColor.hashCode());
        result = 31 * result + (icon == null ? 0 : icon.hashCode());
        return result;
    }
}
