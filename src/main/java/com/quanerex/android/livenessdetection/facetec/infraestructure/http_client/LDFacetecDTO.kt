/*
 * Bundles keys, session id, a production flag, wordings and three design customizations into one
 * value.
 */
package com.quanerex.android.livenessdetection.facetec.infraestructure.http_client

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The normal, low-light and dynamic-dimming variants all reuse LDDesignCustomizationDTO, so each
 * variant carries all eight sections.
 */
@Model
data class LDFacetecDTO(
    val deviceKey: String,
    val encryptionKey: String,
    val productionKey: String,
    val sessionId: String,
    val useForProduction: Boolean,
    val designCustomization: LDDesignCustomizationDTO,
    val designLowLightCustomization: LDDesignCustomizationDTO,
    val designDynamicDimmingCustomization: LDDesignCustomizationDTO,
    val wordings: LDWordingsDTO,
)
