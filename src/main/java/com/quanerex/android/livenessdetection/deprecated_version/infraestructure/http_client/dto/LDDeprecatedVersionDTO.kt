/*
 * Holds the deprecated-version payload received over HTTP. Every field is nullable, and both
 * actions keep their LDActionDTO form.
 */
package com.quanerex.android.livenessdetection.deprecated_version.infraestructure.http_client.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.livenessdetection.shared.infraestructure.models.LDActionDTO

@Model
internal data class LDDeprecatedVersionDTO(
    val title: String?,
    val imageUrl: String?,
    val primaryAction: LDActionDTO?,
    val secondaryAction: LDActionDTO?
)
