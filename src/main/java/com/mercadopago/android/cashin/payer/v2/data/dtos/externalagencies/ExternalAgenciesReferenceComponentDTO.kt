/*
 * Holds a reference id and optional share component for an external agencies reference; either may
 * be null.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.externalagencies

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.ShareComponentDTO

@Keep
@Model
data class ExternalAgenciesReferenceComponentDTO(
    val referenceId: String?,
    val share: ShareComponentDTO?
)
