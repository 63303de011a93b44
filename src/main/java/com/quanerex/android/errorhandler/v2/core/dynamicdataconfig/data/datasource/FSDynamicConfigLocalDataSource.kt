package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.datasource

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext

/**
 * Local data source interface for managing dynamic configuration.
 */
interface FSDynamicConfigLocalDataSource {

    /**
     * Retrieves the dynamic data configuration for the provided error context.
     */
    suspend fun getConfig(
        errorContext: ErrorContext,
        canUseCache: Boolean,
    ): Any?

    /**
     * Retrieves the fallback configuration for the provided error context.
     */
    suspend fun getFallbackConfig(errorContext: ErrorContext): Any?

    /**
     * Retrieves the step delay configuration for the provided error context.
     */
    suspend fun getStepDelayConfig(
        errorContext: ErrorContext,
        canUseCache: Boolean,
    ): Any?
}
