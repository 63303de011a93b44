/*
 * Describes a detail screen from a remote response: tracking data, five sections that all share
 * the DetailComponentApiModel shape, an optional message and a list of buttons, with every field
 * nullable.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.detail

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesMessageApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

@Keep
@Model
data class DetailApiModel(
    val viewTrack: TrackApiModel?,
    val amountSection: DetailComponentApiModel?,
    val frequencyTypeSection: DetailComponentApiModel?,
    val frequencyDateSection: DetailComponentApiModel?,
    val accountSection: DetailComponentApiModel?,
    val nextDepositSection: DetailComponentApiModel?,
    val message: AndesMessageApiModel?,
    val buttons: List<ComplexButtonApiModel>?
)
