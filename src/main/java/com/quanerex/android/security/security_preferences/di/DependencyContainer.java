/*
 * Singleton holder with a private constructor and no other members.
 */
package com.quanerex.android.security.security_preferences.di;

public final class DependencyContainer {
    public static final DependencyContainer INSTANCE = new DependencyContainer();

    private DependencyContainer() {
    }
}
