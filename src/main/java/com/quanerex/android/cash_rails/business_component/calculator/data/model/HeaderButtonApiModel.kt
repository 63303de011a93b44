/*
 * Serialized header button; HeaderMapper turns a missing icon or target into an empty string and
 * maps tracks only when present.
 */
package com.quanerex.android.cash_rails.business_component.calculator.data.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HeaderButtonApiModel(
    val icon: String?,
    val target: String?,
    val tracks: TrackApiModel?,
)
