/*
 * Wraps a running int total that starts at 17 and is returned as the hash code. Two builders are
 * equal exactly when their totals match, and toString reports the total along with the constant
 * 37.
 */
package com.quanerex.android.commons.utils.generics;

/**
 * Helper to create {@code equals(Object)} and {@code hashCode} methods.
 */
public class HashCodeBuilder {

    /**
     * A non-zero prime number.
     */
    private static final int constant = 37;
    public int total = 17;

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("BooleanExpressionComplexity")
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof HashCodeBuilder)) {
            return false;
        }

        HashCodeBuilder otherHashCodeBuilder = (HashCodeBuilder) other;
        return total == otherHashCodeBuilder.total;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        return total;
    }

    @Override
    public String toString() {
        return "HashCodeBuilder{" +
            "constant=" + constant +
            ", total=" + total +
            '}';
    }
}
