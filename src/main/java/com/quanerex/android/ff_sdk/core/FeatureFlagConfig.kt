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
    /** When on, every access to the stored flags holds one lock. */
    val threadSafe: Boolean = false,
    /** When on, saved flags are written before the save returns. */
    val syncUpdate: Boolean = false,
    /** When on, every flag read is published as a [com.quanerex.android.ff_sdk.core.domain.event.types.FlagValueEvent]. */
    val sendInteractionEvents: Boolean = false,
)
