/*
 * Serialized top-level compatibility data, holding two optional pages in DTO form, matching the
 * pageOne and pageTwo of LDCameraCompatibilityModel.
 */
package com.quanerex.android.livenessdetection.compatibility.infraestructure.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LDMobileCompatibilityDTO(
        val pageOne: LDCompatibilityPageDTO?,
        val pageTwo: LDCompatibilityPageDTO?
)
