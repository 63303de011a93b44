/*
 * Memberless singleton exposed as INSTANCE, with a private constructor preventing further
 * instances.
 */
package com.quanerex.theme_manager.core.logger;

public final class ThemeLogger {

    public static final ThemeLogger INSTANCE = new ThemeLogger();

    private ThemeLogger() {
    }
}
