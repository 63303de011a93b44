/*
 * Holds the raw title, action and redirect deeplink of a page action, all nullable. Gson routes
 * its JSON through LdFrustrationPageActionDeserializer, which checks these fields before building
 * a domain object.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.frustrationpageaction

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@JsonAdapter(LdFrustrationPageActionDeserializer::class)
@StabilityInferred(parameters = 1)
internal data class LdFrustrationPageActionDTO
internal constructor(
    val title: String? = null,
    val action: String? = null,
    val redirectDeeplink: String? = null
)
