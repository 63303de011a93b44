package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * represents the restyle action model
 */
@Keep
@Model
data class ActionApiModel(
    val deeplink: String?,
    val track: TrackApiModel?
)
