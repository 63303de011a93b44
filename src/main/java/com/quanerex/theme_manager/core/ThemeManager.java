package com.quanerex.theme_manager.core;

import com.quanerex.theme_manager.core.data.DefaultThemeRepository;
import com.quanerex.theme_manager.core.data.ThemeRepository;
import com.quanerex.theme_manager.core.data.datasource.local.LocalThemeReader;
import com.quanerex.theme_manager.core.data.datasource.local.LocalThemeCache;
import com.quanerex.theme_manager.core.data.repository.ThemeRepositoryHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okio.FileSystem;

/**
 * Static holder for theme services. The private constructor leaves INSTANCE as the only instance.
 */
public final class ThemeManager {
    public static final ThemeManager INSTANCE = new ThemeManager();
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    public static final DefaultThemeRepository dataRepository = ThemeRepository.defaultRepository;
    public static LocalThemeReader storage;
    public static FileSystem fileSystem;
    public static LocalThemeCache localDataSource;
    public static ThemeRepositoryHolder repository;

    /**
     * The lock is final, so every caller that synchronizes on it uses the same monitor.
     */
    public static final Object lock = new Object();

    private ThemeManager() {
    }
}
