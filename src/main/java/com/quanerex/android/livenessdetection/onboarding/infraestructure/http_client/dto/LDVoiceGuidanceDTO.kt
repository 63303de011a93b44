/*
 * Pairs a guidance text with its voice-guidance configuration, and both fields are non-null.
 */
package com.quanerex.android.livenessdetection.onboarding.infraestructure.http_client.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LDVoiceGuidanceDTO(val text: String, val configuration: LDVoiceGuidanceConfigurationDTO)
