package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the restyle bar code copy button model.
 */
@Keep
@Model
data class BarCodeCopyButtonApiModel(
    val snackbarText: String?,
    val accessibilityText: String?,
    val track: TrackApiModel?
)
