/*
 * Carries map availability flags and a deeplink; every value is nullable, so callers must supply
 * defaults.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.initconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class DataApiModel(
    val withRestriction: Boolean?,
    val mapAvailable: Boolean?,
    val isGpsRequired: Boolean?,
    val deeplink: String?
)
