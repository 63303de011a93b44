/*
 * Carries an image string and a text for the empty-places card, and either may be null.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.cardmap

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class EmptyPlacesCardComponentDTO(val image: String?, val text: String?)
