/*
 * Keeps one instance in INSTANCE, created when the class initializes; the private constructor
 * stops outside code creating more.
 */
package com.quanerex.android.screenshots_manager.core.service.api;

public final class ApiSingleton {

    public static final ApiSingleton INSTANCE = new ApiSingleton();

    private ApiSingleton() {
    }
}
