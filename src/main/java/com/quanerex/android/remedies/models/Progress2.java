/*
 * Record of three ints: key is fixed at construction, while value and flags are public and can be
 * changed afterwards.
 */
package com.quanerex.android.remedies.models;

public final class Progress2 {

    public final int key;
    public int value;
    public int flags;

    public Progress2(final int key, final int value, final int flags) {
        this.key = key;
        this.value = value;
        this.flags = flags;
    }
}
