/*
 * Serializable data holder pairing an experiment name with its variant, both defaulting to null.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos.tracks

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ExperimentsDTO(
    val name: String? = null,
    val variant: String? = null
) : Serializable
