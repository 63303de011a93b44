/*
 * Groups a search radius with a list of OperationApiModel entries, and either may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RuleApiModel(
    val searchRadius: Double?,
    val operations: List<OperationApiModel>?
)
