/*
 * Eager singleton created when the class initializes; its constructor is private.
 */
package com.quanerex.android.inappupdates.module;

public final class UpdateModuleFactory {

    public static final UpdateModuleFactory INSTANCE = new UpdateModuleFactory();

    private UpdateModuleFactory() {
    }
}
