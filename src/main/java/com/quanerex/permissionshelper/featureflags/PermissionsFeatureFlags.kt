package com.quanerex.permissionshelper.featureflags

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.clipboard_core.di.ContextFunction

// ---------------------------------------------------------------------------
// Feature flag names per country
// ---------------------------------------------------------------------------

private const val FEATURE_FLAG_PREFIX = "notification_opt_in_enabled_"
/**
 * Applied to every non-empty country outside SUPPORTED_COUNTRIES, giving
 * "notification_opt_in_enabled_rola".
 */
private const val FALLBACK_COUNTRY_SUFFIX = "rola"

/**
 * Centralized Keepnite-backed feature toggles for the permissions module.
 */
object PermissionsFeatureFlags {

    /**
     * Countries where Opt-In is explicitly supported.
     * Any other non-empty country falls back to the generic "notification_opt_in_enabled_rola" flag.
     */
    private val SUPPORTED_COUNTRIES = setOf("mla", "mlb", "mlm")

    /**
     * Country code provider.
     */
    val countryProvider: (Context) -> String = ContextFunction(14)

    /**
     * Keepnite flag checker.
     */
    val optInChecker: suspend (flagName: String, fallback: Boolean) -> Boolean =
        { flag, fb -> FeatureFlagChecker.isAsyncFeatureEnabled(flag, fb) }

    /**
     * Notification Opt-In — app-wide feature flag.
     *
     * Returns false when no country is available. Otherwise reads from Keepnite for the current
     * country; a country without a specific flag uses the generic "notification_opt_in_enabled_rola" flag.
     */
    suspend fun isNotificationOptInEnabled(context: Context): Boolean {
        // An empty country returns false without asking Keepnite at all.
        val country = countryProvider(context).takeIf { it.isNotEmpty() } ?: return false
        // Lowercased before the lookup, so "MLB" matches "mlb" and any unlisted code such as "abc"
        // maps to the rola flag.
        val countrySuffix = country.lowercase().takeIf { it in SUPPORTED_COUNTRIES } ?: FALLBACK_COUNTRY_SUFFIX
        // False is the fallback the checker gets for this flag.
        return optInChecker("$FEATURE_FLAG_PREFIX${countrySuffix}", false)
    }
}
