package com.quanerex.android.maxwell_integrations.components.mobileactions.context.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Modelo que representa contexto externo.
 *
 * @property text Texto principal
 * @property message Mensaje asociado
 */
@Model
data class ExternalContextStarter(
    val text: String,
    val message: String,
    val icon: String? = null,
    val platform: String? = null
) {
}
