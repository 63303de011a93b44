/*
 * Header data with an optional title and an optional help deeplink string.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.externalagencies

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ExternalAgenciesHeaderComponentDTO(
    val title: String?,
    val deeplinkHelp: String?
)
