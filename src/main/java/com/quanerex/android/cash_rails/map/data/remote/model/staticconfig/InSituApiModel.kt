/*
 * Pairs an on/off flag, activeFeature, with an integer activationDistanceMts; either may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class InSituApiModel(
    val activeFeature: Boolean?,
    val activationDistanceMts: Int?
)
