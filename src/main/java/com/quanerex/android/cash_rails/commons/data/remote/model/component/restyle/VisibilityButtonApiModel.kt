/*
 * Describes a remote button by its accessibility text and an optional action, and either one may
 * be absent.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class VisibilityButtonApiModel(
    val accessibilityText: String?,
    val action: ActionApiModel?
)
