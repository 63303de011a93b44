/*
 * Holds a public State slot that starts null, a singleton instance and a stableBits value of 8,
 * with no logic.
 */
package com.quanerex.android.login.challenges.network.data.source;

import androidx.compose.runtime.State;

public final class DataSourceLiterals {
    public static State sourceState;
    public static final DataSourceLiterals INSTANCE = new DataSourceLiterals();
    public static final int stableBits = 8;
}
