/*
 * Groups eight customization sections, from cancel button to vocal, into one immutable value that
 * the other DTOs embed.
 */
package com.quanerex.android.livenessdetection.facetec.infraestructure.http_client

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is non-nullable, so all eight sections must be supplied to build an instance.
 */
@Model
data class LDDesignCustomizationDTO(
    val cancelButton: LDButtonCustomizationDTO,
    val feedback: LDFeedbackCustomizationDTO,
    val frame: LDFrameCustomizationDTO,
    val guidance: LDGuidanceCustomizationDTO,
    val oval: LDOvalCustomizationDTO,
    val overlay: LDOverlayCustomizationDTO,
    val resultScreen: LDResultScreenCustomizationDTO,
    val vocal: LDVocalCustomizationDTO
)
