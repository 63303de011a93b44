/*
 * Wraps one nullable label for the store name, and @Keep keeps the class through code shrinking.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class StoreNameApiModel(
    val label: LabelApiModel?,
)
