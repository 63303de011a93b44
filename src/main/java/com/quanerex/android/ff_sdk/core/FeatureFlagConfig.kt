package com.quanerex.android.ff_sdk.core

import com.quanerex.android.ff_sdk.core.data.repository.FlagMetadataRepository

/**
 * Settings of the SDK, set before [FeatureFlag.init].
 */
data class FeatureFlagConfig(
    val repositoryConfig: FlagMetadataRepository.Config = FlagMetadataRepository.Config(),
    /** When on, every refresh's time is kept in the metadata repository. */
    val saveLastRefreshEnabled: Boolean = true,
    /** The flags service. */
    val baseUrl: String = "https://api.marketplace.example/",
)
