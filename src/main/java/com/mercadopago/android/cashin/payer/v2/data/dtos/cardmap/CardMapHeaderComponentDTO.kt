/*
 * Holds the card map header, whose title may be null.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.cardmap

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CardMapHeaderComponentDTO(val title: String?)
