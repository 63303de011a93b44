/*
 * Memberless ThemeRepository implementation; its private constructor leaves INSTANCE as the one
 * instance.
 */
package com.quanerex.theme_manager.core.data;

public final class DefaultThemeRepository implements ThemeRepository {
    public static final DefaultThemeRepository INSTANCE = new DefaultThemeRepository();

    private DefaultThemeRepository() {
    }
}
