/*
 * Holds the data for one map card: texts, a store status, a location row, an action, an optional
 * error card and tracking data. Every field is nullable and the class is Parcelable.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.map

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v1.map.model.StoreStatus
import com.mercadopago.android.cashin.payer.v2.domain.models.components.IconLabelComponent
import com.mercadopago.android.cashin.payer.v2.domain.models.components.SeeMore
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.components.Tracks
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Keep
@Model
@Parcelize
data class CardMapComponent(
    val title: String?,
    val placeName: String?,
    val badge: String?,
    val storeStatus: @RawValue StoreStatus?,
    val placeInfoLocation: IconLabelComponent?,
    val cardAction: SeeMore?,
    val errorCardComponent: ErrorCardComponent?,
    val tracks: Tracks?
) : Parcelable
