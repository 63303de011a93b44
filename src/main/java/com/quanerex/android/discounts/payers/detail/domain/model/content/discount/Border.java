/*
 * Immutable border made of a color string and an integer width, compared and hashed by both
 * values.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.discount;

import com.quanerex.android.commons.serialization.annotations.Model;

import j$.util.Objects;

@Model
public class Border {

    private final String color;

    private final int width;

    public Border(final String color, final int width) {
        this.color = color;
        this.width = width;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj || !getClass().equals(obj.getClass())) {
            return false;
        }

        Border other = (Border) obj;

        // Equality requires the width and the color string to both match.
        return width == other.width && color.equals(other.color);
    }

    public String getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes width and combines it with color, the same two fields equals uses; a
        // null color contributes 0 to the hash.
        return Objects.hash(color, width);
    }
}
