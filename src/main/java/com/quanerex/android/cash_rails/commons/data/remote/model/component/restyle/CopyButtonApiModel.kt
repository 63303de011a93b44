package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the restyle copy button model.
 */
@Keep
@Model
data class CopyButtonApiModel(
    val snackbarText: String?,
    val accessibilityText: String?,
    val action: ActionApiModel?
)
