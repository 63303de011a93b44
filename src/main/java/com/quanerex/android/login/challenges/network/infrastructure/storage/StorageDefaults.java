/*
 * Holds a single storage limit, MAX_ENTRIES, as a compile-time int constant that callers inline;
 * INSTANCE carries no state.
 */
package com.quanerex.android.login.challenges.network.infrastructure.storage;

import androidx.compose.runtime.State;

import org.jetbrains.annotations.NotNull;

public final class StorageDefaults {
    public static State maxEntriesState;

    @NotNull
    public static final StorageDefaults INSTANCE = new StorageDefaults();

    public static final int MAX_ENTRIES = 8;
}
