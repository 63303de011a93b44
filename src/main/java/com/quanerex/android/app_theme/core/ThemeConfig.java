/*
 * Process-wide theme state kept in static fields: string-keyed integer values, the current theme
 * name, an initialization flag, and a key-value store fetched once when the class loads.
 */
package com.quanerex.android.app_theme.core;

import com.quanerex.android.local.storage.catalog.TeamId;
import com.quanerex.android.local.storage.provider.StorageProvider;
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class ThemeConfig {
    @NotNull
    public static final ThemeConfig instance = new ThemeConfig();
    public static boolean isInitialized;
    public static Map<String, Integer> themeValues;
    public static final SimpleKVS storage;
    public static String currentTheme;

    static {
        // Starts as an empty map, so lookups find nothing until it is replaced.
        themeValues = MapsKt.emptyMap();
        storage = StorageProvider.getSimpleKvs(new TeamId("everest"), true);
        currentTheme = "";
    }

    private ThemeConfig() {
    }
}
