/*
 * Bundles the pieces of a card map response, each nullable so any may be absent: header,
 * empty-places card, content card and tracking data.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.cardmap

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.CardMapContentComponentDTO
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.TracksDTO

@Keep
@Model
data class CardMapComponentDTO(val header: CardMapHeaderComponentDTO?,
                               val emptyPlacesCard: EmptyPlacesCardComponentDTO?,
                               val card: CardMapContentComponentDTO?,
                               val track: TracksDTO?)
