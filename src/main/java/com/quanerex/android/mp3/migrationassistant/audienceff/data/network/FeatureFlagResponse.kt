/*
 * A batch payload of flag results plus a last-updated string. It is embedded in
 * InvalidNetworkResponse messages.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff.data.network

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FeatureFlagResponse(
    val results: List<FeatureFlagDto>,
    val lastUpdated: String
)
