package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the restyle amount model.
 */
@Keep
@Model
data class AmountApiModel(
    val value: String?,
    val countryId: String?,
    val currencyId: String?
)
