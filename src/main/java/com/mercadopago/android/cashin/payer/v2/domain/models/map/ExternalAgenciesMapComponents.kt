/*
 * Implements MapComponents with both a card and a list of agency points, each nullable. Both come
 * from the constructor, so both are parcelled and both count in equals and copy.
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
data class ExternalAgenciesMapComponents(
    override val component: CardMapComponent?,
    override val agencies: List<PlaceMapPoint>?
) : Parcelable, MapComponents
