/*
 * Holds one ThemeDataRepository in a volatile field, so a write is visible to readers on other
 * threads.
 */
package com.quanerex.theme_manager.core.data.repository;

public final class ThemeRepositoryHolder {
    public volatile ThemeDataRepository repository;
}
