/*
 * Eager singleton whose INSTANCE is built when the class initializes.
 */
package com.quanerex.android.inappupdates.module;

public final class UpdateModuleProvider {

    public static final UpdateModuleProvider INSTANCE = new UpdateModuleProvider();

    private UpdateModuleProvider() {
    }
}
