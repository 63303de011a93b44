/*
 * Empty interface; ThemeManager keeps a static field of this type.
 */
package com.quanerex.theme_manager.core.data.datasource.local;

public interface LocalDataSource {
}
