/*
 * Wraps one nullable label for the transaction limit, and @Keep keeps the class through code
 * shrinking.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class TransactionLimitApiModel(
    val label: LabelApiModel?,
)
