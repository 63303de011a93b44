/*
 * Holds one eagerly created static instance; the private constructor prevents any other.
 */
package com.quanerex.android.mpinappupdates.module;

public final class UpdatesModule {
    public static final UpdatesModule instance = new UpdatesModule();

    private UpdatesModule() {
    }
}
