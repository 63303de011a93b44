package com.quanerex.android.on.demand.resources.internal.utils;

import com.quanerex.android.commons.core.utils.CountryConfigManager;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.VariantHandler;

import java.util.Locale;

/**
 * Provides the current locale from CountryConfigManager once a VariantHandler is set,
 * falling back to the default locale otherwise.
 */
public final class LocaleProvider {

    /**
     * Mutable global; while it stays null the default locale is always returned.
     */
    public static VariantHandler touchpoint;

    private LocaleProvider() {
        // Static class.
    }

    public static Locale currentLocale() {
        try {
            // Any Throwable from CountryConfigManager also falls back to the default locale.
            return touchpoint == null ? Locale.getDefault() : CountryConfigManager.getCurrentLocale();
        } catch (Throwable t) {
            return Locale.getDefault();
        }
    }
}
