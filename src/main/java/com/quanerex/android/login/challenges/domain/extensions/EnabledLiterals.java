/*
 * Holds a constant true flag and an unassigned State slot, both static and also reachable through
 * INSTANCE.
 */
package com.quanerex.android.login.challenges.domain.extensions;

import androidx.compose.runtime.State;

public final class EnabledLiterals {
    /* Live-literal state slot for this holder. */
    public static State enabledState;
    public static final EnabledLiterals INSTANCE = new EnabledLiterals();
    public static final boolean ENABLED = true;
}
