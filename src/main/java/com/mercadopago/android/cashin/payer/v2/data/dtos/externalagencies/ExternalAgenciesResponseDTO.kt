/*
 * Carries an external agencies response: its components, a status string and a deeplink, each of
 * which may be null.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.externalagencies

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ExternalAgenciesResponseDTO(
    val components: ExternalAgenciesComponentsDTO?,
    val status: String?,
    val deeplink: String?
)
