/*
 * Wraps a long so it can be compared and hashed by value.
 */
package com.quanerex.android.wallet.home.loading;

public class LongIdentifier {
    public final long value;

    /**
     * @param value The value to host in this object
     */
    public LongIdentifier(final long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LongIdentifier that = (LongIdentifier) o;

        return value == that.value;
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits, so 0 and 4294967296 share hash 0 but stay unequal.
        return (int) value;
    }
}
