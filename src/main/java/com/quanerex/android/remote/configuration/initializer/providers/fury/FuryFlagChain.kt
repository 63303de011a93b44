package com.quanerex.android.remote.configuration.initializer.providers.fury

import com.quanerex.android.ff_sdk.core.domain.usecases.FindFlagUseCase
import com.quanerex.android.ff_sdk.core.domain.usecases.GetAllFlagsUseCase
import com.quanerex.android.remote.configuration.keepnite.ChainedFlagProvider
import com.quanerex.android.remote.configuration.keepnite.FlagNoExists
import com.quanerex.android.remote.configuration.keepnite.FlagsExists

/**
 * The Fury flags of the feature flag SDK as a link of the provider chain.
 */
internal class FuryFlagChain(
    private val useCaseAll: GetAllFlagsUseCase,
    private val useCaseFind: FindFlagUseCase,
) : ChainedFlagProvider() {

    override fun getName(): String = "fury"

    /**
     * Returns FlagNoExists as a failure when no flag has this name, so the next provider answers.
     */
    override fun get(key: String, defaultValue: Boolean): Result<Boolean> {
        val featureFlag = useCaseFind(key)
        return when {
            featureFlag != null -> Result.success(featureFlag.isEnabled)
            else -> Result.failure(FlagNoExists(key))
        }
    }

    override fun getAll(): Result<Map<String, Boolean>> {
        val flags = useCaseAll().associate { it.name to it.isEnabled }

        return when {
            // No stored flags is reported as a FlagsExists failure, as the Ignite link does.
            flags.isEmpty() -> Result.failure(FlagsExists())
            else -> Result.success(flags)
        }
    }
}
