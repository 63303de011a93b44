/*
 * Singleton holder with a private constructor and no other members.
 */
package com.quanerex.android.security.security_preferences.di;

public final class DependencyModule {
    public static final DependencyModule INSTANCE = new DependencyModule();

    private DependencyModule() {
    }
}
