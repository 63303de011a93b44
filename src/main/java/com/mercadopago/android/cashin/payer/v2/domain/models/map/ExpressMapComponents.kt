/*
 * Implements MapComponents with only a nullable list of agency points and never carries a card.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.map

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.domain.models.components.MapComponents
import com.mercadopago.android.cashin.payer.v2.domain.models.components.PlaceMapPoint
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class ExpressMapComponents(
    override val agencies: List<PlaceMapPoint>?
) : Parcelable, MapComponents {
    /**
     * Declared in the body, not the constructor, so Parcelize does not parcel it and data-class
     * equals and copy ignore it.
     */
    override val component: CardMapComponent? = null
}
