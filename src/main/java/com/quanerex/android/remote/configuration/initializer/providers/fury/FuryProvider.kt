package com.quanerex.android.remote.configuration.initializer.providers.fury

import android.content.Context
import com.quanerex.android.ff_sdk.core.FeatureFlag
import com.quanerex.android.ff_sdk.core.FeatureFlagConfig
import com.quanerex.android.ff_sdk.core.di.FeatureFlagDi

/**
 * Starts the feature flag SDK that the Fury flags come from.
 */
class FuryProvider {

    /**
     * Sets the SDK's [config] and initializes it; the SDK keeps the first initialization, so a
     * later call only changes the config.
     */
    fun init(context: Context, config: FeatureFlagConfig) {
        FeatureFlagDi.config = config
        FeatureFlag.init(context)
    }
}
