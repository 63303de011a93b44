/*
 * Holds voice-guidance settings as three on/off string pairs, for action, symphonic value and
 * sound, plus an isVoiceEnabled flag. All seven fields are non-null.
 */
package com.quanerex.android.livenessdetection.onboarding.infraestructure.http_client.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LDVoiceGuidanceConfigurationDTO(
        val actionTurnOn: String,
        val actionTurnOff: String,
        val symphonicValueOn: String,
        val symphonicValueOff: String,
        val voiceGuidanceSoundOn: String,
        val voiceGuidanceSoundOff: String,
        val isVoiceEnabled: Boolean
)
