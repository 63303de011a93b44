/*
 * Mirrors the device-not-supported page fields for the serialization layer and is marked with
 * @Model, using an action DTO in place of the domain action.
 */
package com.quanerex.android.livenessdetection.device_not_supported.infraestructure.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.livenessdetection.shared.infraestructure.models.LDActionDTO

@Model
data class LDDeviceNotSupportedDTO(
    val imageUrl: String,
    val title: String?,
    val primaryAction: LDActionDTO?
)
