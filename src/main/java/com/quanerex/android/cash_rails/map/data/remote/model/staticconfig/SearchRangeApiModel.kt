/*
 * Holds the nullable integer bounds of the search range that OperationApiModel refers to.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SearchRangeApiModel(
    val min: Int?,
    val max: Int?
)
