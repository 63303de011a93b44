/*
 * Memberless ThemeDataSource implementation, shared through INSTANCE because the constructor is
 * private.
 */
package com.quanerex.theme_manager.core.data.datasource;

public final class DefaultThemeDataSource implements ThemeDataSource {
    public static final DefaultThemeDataSource INSTANCE = new DefaultThemeDataSource();

    private DefaultThemeDataSource() {
    }
}
