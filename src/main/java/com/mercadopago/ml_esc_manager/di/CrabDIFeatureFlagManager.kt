package com.mercadopago.ml_esc_manager.di

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Centralized feature flag manager for Crab DI migration
 * Runs checks asynchronously in IO thread to avoid main thread access
 */
internal object CrabDIFeatureFlagManager {

    private const val CRAB_DI_ENABLED = "esc-manager-is-crab-di-migration-enabled"

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Stays false until the first background check finishes.
     */
    private var enabled = false

    /**
     * Initialize and cache the flag value
     */
    fun initialize(context: Context) {
        // Returns before the flag is fetched, so early reads see false. Each call starts another
        // fetch.
        scope.launch {
            enabled = FeatureFlagChecker.isAsyncFeatureEnabled(CRAB_DI_ENABLED, false)
        }
    }

    /**
     * Gets the cached feature flag value
     * Uses cached value, no IO operations
     *
     * @return true if Crab DI migration is enabled, false otherwise or if not yet initialized
     */
    fun isCrabDIEnabled(): Boolean = enabled
}
