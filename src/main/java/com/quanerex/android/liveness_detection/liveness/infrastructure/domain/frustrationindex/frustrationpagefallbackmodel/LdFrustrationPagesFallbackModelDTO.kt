/*
 * Holds the raw fields of a frustration-page fallback payload, all nullable, as Gson reads them.
 * The JsonAdapter annotation sends Gson to LdFrustrationPagesFallbackModelDeserializer. That
 * deserializer reads the payload into this type, checks which fields are present, and builds
 * either a domain model or null.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.frustrationpagefallbackmodel

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.LdCxConfigurationModel
import com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.LdFrustrationPage
import com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.frustrationpageaction.LdFrustrationPageActionDTO

@Model
@JsonAdapter(LdFrustrationPagesFallbackModelDeserializer::class)
internal data class LdFrustrationPagesFallbackModelDTO(
    val pages: List<LdFrustrationPage>?,
    val primaryAction: LdFrustrationPageActionDTO?,
    val secondaryAction: LdFrustrationPageActionDTO?,
    val cxConfiguration: LdCxConfigurationModel?,
)
