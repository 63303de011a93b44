/*
 * Carries a fortnightly response as plain data: an optional view track, an optional message and an
 * optional list of ranges, with every field nullable so readers must check each one.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.fortnightly

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.commons.MessageApiModel

@Keep
@Model
data class FortnightlyApiModel(
    val viewTrack: TrackApiModel?,
    val message: MessageApiModel?,
    val ranges: List<RangeApiModel>?
)
