/*
 * Combines an integer defaultRadiusKm, a list of rules and InSitu settings; every field is
 * nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModelApiModel(
    val defaultRadiusKm: Int?,
    val rules: List<RuleApiModel>?,
    val inSitu: InSituApiModel?
)
