/*
 * Holds shared theme state in static fields and resolves the theme name the app runs with. A
 * lookup goes from the repository holder to its repository, then to that repository's name. A null
 * at any of these steps falls back to ThemeConfig.currentTheme. The storage, file system, local
 * data source and holder fields are public, mutable and start null, so readers must handle the
 * unset case, as getThemeName does for the holder.
 */
package com.quanerex.theme_manager.core;

import com.quanerex.theme_manager.core.data.DefaultThemeRepository;
import com.quanerex.theme_manager.core.data.ThemeRepository;
import com.quanerex.android.app_theme.core.ThemeConfig;
import com.quanerex.theme_manager.core.data.datasource.local.LocalDataSource;
import com.quanerex.theme_manager.core.data.datasource.local.LocalStorage2;
import com.quanerex.theme_manager.core.data.repository.ThemeDataRepository;
import com.quanerex.theme_manager.core.data.repository.ThemeRepositoryHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okio.FileSystem;

public final class ThemeManager {
    public static final ThemeManager INSTANCE = new ThemeManager();
    /**
     * Kotlin coroutines IO dispatcher, captured once when the class initializes.
     */
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    /**
     * Same object as DefaultThemeRepository.INSTANCE, reached through the ThemeRepository
     * constant.
     */
    public static final DefaultThemeRepository dataRepository = ThemeRepository.defaultRepository;
    public static LocalStorage2 storage;
    public static FileSystem fileSystem;
    public static LocalDataSource localDataSource;
    public static ThemeRepositoryHolder repository;

    /**
     * Public, static and final, so every caller synchronizing on it shares one monitor.
     */
    public static final Object lock = new Object();

    private ThemeManager() {
    }

    /**
     * The name of the theme the app runs with: the repository's, or the app's current theme while
     * the repository holds none.
     */
    public static String getThemeName() {
        // The holder is read into a local once, so the null check and the later read see the same
        // object. Example: a holder whose repository is null yields a null name, so
        // ThemeConfig.currentTheme is returned, and that value may itself be null.
        ThemeRepositoryHolder holder = repository;
        ThemeDataRepository data = holder != null ? holder.repository : null;
        String name = data != null ? data.getThemeName() : null;
        return name != null ? name : ThemeConfig.currentTheme;
    }

    /**
     * Same as {@link #getThemeName()}.
     */
    public static String getCurrentTheme() {
        return getThemeName();
    }
}
