/*
 * Memberless singleton whose private constructor makes INSTANCE the only object.
 */
package com.quanerex.android.smarttokenization.mobileactions.data;

public final class DataHolder {
    public static final DataHolder INSTANCE = new DataHolder();

    private DataHolder() {
    }
}
