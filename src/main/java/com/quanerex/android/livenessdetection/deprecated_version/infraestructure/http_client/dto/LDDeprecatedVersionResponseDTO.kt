/*
 * Wraps the deprecated-version payload, which sits in the response's non-null unsupported
 * property.
 */
package com.quanerex.android.livenessdetection.deprecated_version.infraestructure.http_client.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LDDeprecatedVersionResponseDTO(val unsupported: LDDeprecatedVersionDTO)
