/*
 * Pair of strings, x1 and x2, with setters and getters, and with value equality and hashing over
 * both.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.io.Serializable;

@Model
public class PictureUrl implements Serializable {

    @Override
    public boolean equals(final Object object) {
        // Rejects null and other types before casting. Two instances are equal only when x1 and x2
        // each match, and two nulls count as a match.
        if (!(object instanceof PictureUrl)) {
            return false;
        }

        if (object == this) {
            return true;
        }
        final PictureUrl rhs = (PictureUrl) object;
        return new EqualsBuilder()
            .append(this.x1, rhs.x1)
            .append(this.x2, rhs.x2)
            .isEquals();
    }

    public String getX1() {
        return x1;
    }

    public String getX2() {
        return x2;
    }

    @Override
    public int hashCode() {
        // The seeds 17 and 31 are odd, as HashCodeBuilder requires. Field order here does not have
        // to match the order in equals.
        return new HashCodeBuilder(17, 31)
            .append(x1)
            .append(x2)
            .toHashCode();
    }

    public void setX1(final String x1) {
        this.x1 = x1;
    }

    public void setX2(final String x2) {
        this.x2 = x2;
    }

    private String x1;

    private String x2;

    private static final long serialVersionUID = -3456444724735340534L;
}
