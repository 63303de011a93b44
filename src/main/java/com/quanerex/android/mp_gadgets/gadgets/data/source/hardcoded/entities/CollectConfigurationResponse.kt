/*
 * Holds the raw JSON shape of the collect configuration, which Gson fills in before the data
 * source maps it into CollectConfiguration.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.hardcoded.entities

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CollectConfigurationResponse(
    val title: String,
    val subtitle: String,
    val collectMethods: List<CollectMethod>,
)
