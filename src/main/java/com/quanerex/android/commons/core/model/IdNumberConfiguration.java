/*
 * Describes one identity-number format: name, length bounds, a numeric-only flag and a hint. It
 * provides value equality, a hash and a readable string.
 */
package com.quanerex.android.commons.core.model;

import com.quanerex.android.commons.core.utils.HashCodeBuilder;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class IdNumberConfiguration {
    private String name;
    private int maxLength;
    private int minLength;
    private boolean numeric;
    private String hint;

    /**
     * Lengths and the numeric flag must always match. When this hint is non-null, only the hints
     * are compared and the name is ignored. When it is null, the other hint must also be null and
     * the names are compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IdNumberConfiguration that = (IdNumberConfiguration) o;
        return maxLength == that.maxLength && minLength == that.minLength && numeric == that.numeric
                && (hint == null ? that.hint == null && name.equals(that.name) : hint.equals(that.hint));
    }

    /**
     * Folds name, then the three primitives, then hint into builder.total with multiplier 37.
     * Numeric adds 1 when false and 0 when true. Example: with total T after name, maxLength 10,
     * minLength 2 and numeric true give ((T*37+10)*37+2)*37+0. Int arithmetic wraps on overflow.
     */
    @Override
    public final int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(name);
        builder.total = ((builder.total * 37 + maxLength) * 37 + minLength) * 37 + (!numeric ? 1 : 0);
        builder.append(hint);
        return builder.total;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("IdNumberConfiguration{");
        sb.append("name='");
        sb.append(name);
        sb.append('\'');
        sb.append(", maxLength=");
        sb.append(maxLength);
        sb.append(", minLength=");
        sb.append(minLength);
        sb.append(", numeric=");
        sb.append(numeric);
        sb.append(", hint='");
        sb.append(hint);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
