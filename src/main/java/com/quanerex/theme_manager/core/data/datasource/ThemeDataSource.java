/*
 * Empty interface with no methods, implemented by DefaultThemeDataSource.
 */
package com.quanerex.theme_manager.core.data.datasource;

public interface ThemeDataSource {
}
