/*
 * Groups fallback pages with their primary action; the annotation hands Gson parsing of this type
 * to LdWonderPagesFallbackModelDeserializer, which validates both.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.domain.wonderfallback

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@JsonAdapter(LdWonderPagesFallbackModelDeserializer::class)
data class LdWonderPagesFallbackModelDTO(
    val pages: List<LdWonderFallbackPageDTO>?,
    val primaryAction: LdWonderFallbackActionDTO?
)
