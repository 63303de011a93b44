/*
 * Serialized form of the permission screen payload, matching LDPermission field by field but with
 * DTO actions.
 */
package com.quanerex.android.livenessdetection.camera_permission.infraestructure.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.livenessdetection.shared.infraestructure.models.LDActionDTO

@Model
data class LDPermissionDTO(
    val imageUrl: String,
    val title: String,
    val primaryAction: LDActionDTO?,
    val secondaryAction: LDActionDTO?
)
