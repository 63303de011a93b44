package com.quanerex.android.commons.core.utils;

/**
 * This class helps the generation of hash codes based on the members of objects,
 * all a client needs to do is to
 * - Create the builder
 * - Append all the fields that must be considered in the identity of the object
 * - Call the hashCode() method to get the HashCode of the object.
 * <p/>
 * There is no guarantee that two different objects have different hashcodes, this implementation
 * only tries to achieve a good number of hashcode variations but equal hashcodes do not mean
 * equal objects.
 * <p/>
 * It is also an assumption of this object that the object whose hash code is being calculated
 * is immutable, so fields that are mutable should be considered with care.
 * <p/>
 */
public class HashCodeBuilder {

    /**
     * Each appended value computes total = total * 37 + h, so the order of appends changes the
     * result. For example, a new builder with 5 appended gives 17 * 37 + 5 = 634.
     */
    private static final int CONSTANT = 37;

    /**
     * Int arithmetic, so overflow wraps silently.
     */
    public int total;

    public HashCodeBuilder() {
        total = 17;
    }

    /**
     * Adds the value of the passed argument to the internal HashCode accordingly.
     * If the passed value is an array the values of the array members are considered.
     */
    public final void append(final Object o) {
        if (o == null) {
            // Null adds 0 but still multiplies. An empty array leaves total unchanged, so null and
            // an empty array hash differently.
            total *= CONSTANT;
            return;
        }

        // Arrays are hashed by their contents, so two distinct arrays with equal elements give the
        // same total.
        if (o.getClass().isArray()) {
            // Arrays are hashed element by element, according to their component type
            if (o instanceof long[]) {
                append((long[]) o);
            } else if (o instanceof int[]) {
                append((int[]) o);
            } else if (o instanceof short[]) {
                append((short[]) o);
            } else if (o instanceof char[]) {
                append((char[]) o);
            } else if (o instanceof byte[]) {
                append((byte[]) o);
            } else if (o instanceof double[]) {
                append((double[]) o);
            } else if (o instanceof float[]) {
                append((float[]) o);
            } else if (o instanceof boolean[]) {
                append((boolean[]) o);
            } else {
                // Any array of references, such as String[], takes this cast. Nested arrays
                // recurse through append(Object).
                append((Object[]) o);
            }
        } else {
            total = total * CONSTANT + o.hashCode();
        }
    }

    /**
     * Only the running total is compared, so builders fed different values but with equal totals
     * are equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HashCodeBuilder)) {
            return false;
        }
        HashCodeBuilder rhs = (HashCodeBuilder) obj;
        return this.total == rhs.total;
    }

    @Override
    public final int hashCode() {
        return this.total;
    }

    @Override
    public String toString() {
        return "HashCodeBuilder{" +
            "constant=" + CONSTANT +
            ", total=" + total +
            '}';
    }

    private void append(final long[] array) {
        for (long value : array) {
            // Folds the two 32-bit halves together, the same as Long.hashCode.
            total = total * CONSTANT + (int) (value ^ (value >>> 32));
        }
    }

    private void append(final int[] array) {
        for (int value : array) {
            total = total * CONSTANT + value;
        }
    }

    private void append(final short[] array) {
        for (short value : array) {
            total = total * CONSTANT + value;
        }
    }

    private void append(final char[] array) {
        for (char value : array) {
            total = total * CONSTANT + value;
        }
    }

    private void append(final byte[] array) {
        for (byte value : array) {
            // Bytes and shorts are sign-extended, so -1 adds -1. Chars are unsigned.
            total = total * CONSTANT + value;
        }
    }

    private void append(final double[] array) {
        for (double value : array) {
            // doubleToLongBits collapses every NaN to one value, but 0.0 and -0.0 hash
            // differently.
            long doubleBits = Double.doubleToLongBits(value);
            total = total * CONSTANT + (int) (doubleBits ^ (doubleBits >>> 32));
        }
    }

    private void append(final float[] array) {
        for (float value : array) {
            total = total * CONSTANT + Float.floatToIntBits(value);
        }
    }

    private void append(final boolean[] array) {
        for (boolean value : array) {
            // true adds 0 and false adds 1.
            total = total * CONSTANT + (value ? 0 : 1);
        }
    }

    private void append(final Object[] array) {
        for (Object element : array) {
            append(element);
        }
    }
}
