/*
 * Bundles a track path with its LDTrackInfoDTO into one @Model-annotated data record.
 */
package com.quanerex.android.livenessdetection.shared.infraestructure.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LDTrackDataDTO(
    val trackPath: String,
    val trackInfo: LDTrackInfoDTO
)
