/*
 * Carries one liveness session's identifiers, provider name and voice-guidance flags as a @Model
 * data class; only subInitiativeId and flow may be null.
 */
package com.quanerex.android.livenessdetection.shared.infraestructure.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LDTrackInfoDTO(
    val sessionId: String,

    val initiativeId: String,

    val subInitiativeId: String?,

    val flow: String?,

    val voiceGuidanceAllowed: Boolean,

    val voiceGuidanceIsEnabled: Boolean,

    val livenessTransactionId: String,

    val provider: String,

    val newMiddleEnd: Boolean
)
