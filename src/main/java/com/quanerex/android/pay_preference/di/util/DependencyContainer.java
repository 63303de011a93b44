/*
 * Holds one DependencyRegistry, created once when the class initializes and shared through a
 * static field.
 */
package com.quanerex.android.pay_preference.di.util;

public final class DependencyContainer {
    public static final DependencyRegistry registry;

    static {
        new DependencyContainer();
        registry = new DependencyRegistry();
    }

    private DependencyContainer() {
    }
}
