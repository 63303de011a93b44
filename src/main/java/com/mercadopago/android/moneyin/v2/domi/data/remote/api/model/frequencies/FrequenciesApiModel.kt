/*
 * Carries a nullable list of FrequencyApiModel options together with an optional view-tracking
 * model.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.frequencies

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * Both properties are nullable, so readers must handle a missing list or track.
 */
@Keep
@Model
data class FrequenciesApiModel(
    val viewTrack: TrackApiModel?,
    val frequencies: List<FrequencyApiModel>?
)
