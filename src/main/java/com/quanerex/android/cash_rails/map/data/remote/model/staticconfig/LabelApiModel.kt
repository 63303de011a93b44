/*
 * Carries a label's odr value, its title and its accessibility text; any of them may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LabelApiModel(
    val odr: String?,
    val title: String?,
    val accessibilityText: String?
)
