/*
 * Immutable content for a scarcity section made of a color, an icon and a text, all stored as
 * strings; equality and hashing cover the three fields, and isValid accepts the section only when
 * none of them is null or empty.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.scarcity;

import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;

@Model
public class ScarcitySection implements SectionContent {

    private final String color;
    private final String icon;
    private final String text;

    public ScarcitySection(String color, String icon, String text) {
        this.color = color;
        this.icon = icon;
        this.text = text;
    }

    public final String getColor() {
        return color;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance never equals a plain
        // ScarcitySection, even with the same fields.
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }

        ScarcitySection other = (ScarcitySection) o;
        return (color == null ? other.color == null : color.equals(other.color)) && (icon == null ? other.icon == null : icon.equals(other.icon)) && (text == null ? other.text == null : text.equals(other.text));
    }

    @Override
    public final int hashCode() {
        int hash = (color != null ? color.hashCode() : 0);
        hash = 31 * hash + (icon != null ? icon.hashCode() : 0);
        return 31 * hash + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final boolean isValid() {
        // TextUtils.isEmpty is true for both null and "", so a section with text "Last units",
        // color "" and any icon fails.
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(color) && !TextUtils.isEmpty(icon);
    }
}
