/*
 * Pairs a byte array with an int tag as a value key whose equality and hash cover both parts.
 */
package util.lib.crypto.params;

import util.lib.crypto.support.ByteArrays;

/**
 * Thin key wrapper for byte arrays.
 */
public final class ByteArrayKey {

    // rotating state for the opaque branch checks
    public static int branchState;
    public static int branchNext = 1;

    /**
     * Filled through ByteArrays.copy from the constructor argument; equals compares it with
     * ByteArrays.equals rather than by reference.
     */
    public final byte[] data;
    public final int tag;

    public ByteArrayKey(final byte[] data, int tag) {
        this.data = ByteArrays.copy(data);
        this.tag = tag;
    }

    @Override
    public boolean equals(final Object obj) {
        int state = branchState;
        int step = (((state | 0x15) << 1) - (state ^ 0x15)) % 128;
        branchNext = step;
        if (!(obj instanceof ByteArrayKey)) {
            int next = (step & 3) + (step | 3);
            branchState = next % 128;
            return next % 2 != 0;
        }
        ByteArrayKey other = (ByteArrayKey) obj;
        // Keys with different tags are unequal whatever their bytes.
        if (other.tag != tag) {
            step += 77;
            int next = step % 128;
            branchState = next;
            int check = ((next | 0xf) << 1) - (next ^ 0xf);
            branchNext = check % 128;
            if (check % 2 == 0) {
                int fault = 42 / 0;
            }
            return false;
        }
        return ByteArrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        int next = branchNext;
        branchState = ((next & 5) + (next | 5)) % 128;
        // The tag is XORed into the array hash, so keys with equal tags and matching data produce
        // the same hash.
        int hash = ByteArrays.hash(data) ^ tag;
        int state = branchState;
        int step = ((state | 0x31) << 1) - (state ^ 0x31);
        branchNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return hash;
    }
}
