/*
 * Serializable holder for the tracking settings kept in local storage: user metadata and
 * experiments, both optional maps.
 */
package com.quanerex.android.mp_search.search.tracking.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TrackingConfigurations(
    val metadataUser: Map<String, Any>? = null,
    val experiments: Map<String, Any>? = null
) : Serializable
