/*
 * Optional start-on-ready settings: an action and a delay, both null when absent.
 */
package com.quanerex.android.livenessdetection.wonder.infrastructure.http_client.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LDStartOnReadyConfigurationDTO(
    val startAction: String? = null,
    val startDelay: Long? = null
)
