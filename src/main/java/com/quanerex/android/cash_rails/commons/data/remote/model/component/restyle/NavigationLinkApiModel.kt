package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the restyle navigation link model.
 */
@Keep
@Model
data class NavigationLinkApiModel(
    val title: TextApiModel?,
    val action: ActionApiModel?
)
