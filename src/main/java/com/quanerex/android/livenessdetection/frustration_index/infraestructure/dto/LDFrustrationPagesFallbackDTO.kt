package com.quanerex.android.livenessdetection.frustration_index.infraestructure.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.livenessdetection.shared.infraestructure.models.LDActionDTO

/**
 * Model of the frustration pages.
 *
 * This data class represents the main information to show in fallback screen.
 *
 *
 * @property pages - List of information to be shown on the screen.
 * @property primaryAction - The primary action of the screen.
 * @property secondaryAction - The secondary action of the screen. (Optional value)
 * @property cxConfiguration - The configuration for user interaction. (Optional value)
 */
@Model
data class LDFrustrationPagesFallbackDTO (
    val pages: List<LDFrustrationPageDTO>,
    val primaryAction: LDActionDTO,
    val secondaryAction: LDActionDTO?,
    val cxConfiguration: LDCxConfigurationModelDTO?
)
