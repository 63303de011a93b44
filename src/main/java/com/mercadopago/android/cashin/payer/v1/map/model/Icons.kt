/*
 * Holds three required strings for a selected pin, a default pin and a logo, plus optional
 * ImageDTO counterparts for each that default to null when omitted.
 */
package com.mercadopago.android.cashin.payer.v1.map.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.ImageDTO

@Keep
@Model
data class Icons(val pinSelected: String,
                 val pinDefault: String,
                 val logo: String,
                 val imagePinSelected: ImageDTO? = null,
                 val imagePinDefault: ImageDTO? = null,
                 val imagePinLogo: ImageDTO? = null
)
