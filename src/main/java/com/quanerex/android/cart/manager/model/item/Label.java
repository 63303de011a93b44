/*
 * Styled text value with label, display, icon, color and style strings, read through getters only.
 * Equality and hash codes cover all five strings, and the has methods test only for null.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.io.Serializable;

@Model
public class Label implements Serializable {

    @Override
    public boolean equals(final Object object) {
        // A null argument fails the instanceof test, so equals returns false before casting.
        if (!(object instanceof Label)) {
            return false;
        }

        if (object == this) {
            return true;
        }
        final Label rhs = (Label) object;
        return new EqualsBuilder()
            .append(this.label, rhs.label)
            .append(this.display, rhs.display)
            .append(this.icon, rhs.icon)
            .append(this.color, rhs.color)
            .append(this.style, rhs.style)
            .isEquals();
    }

    public String getColor() {
        return color;
    }

    public String getDisplay() {
        return display;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getStyle() {
        return style;
    }

    /**
     * An empty string still counts as an icon here; only null makes this false. The same holds for
     * hasLabel.
     */
    public boolean hasIcon() {
        return icon != null;
    }

    public boolean hasLabel() {
        return label != null;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal labels always produce the
        // same hash.
        return new HashCodeBuilder(17, 31)
            .append(label)
            .append(display)
            .append(icon)
            .append(color)
            .append(style)
            .toHashCode();
    }

    private String label;

    private String display;

    private String icon;

    private String color;

    private String style;

    private static final long serialVersionUID = -4140131749540179779L;
}
