/*
 * Wraps a single optional remittances card configuration used by the brand list.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ListBrandApiModel(
    val remittancesCard: RemittancesCardApiModel?
)
