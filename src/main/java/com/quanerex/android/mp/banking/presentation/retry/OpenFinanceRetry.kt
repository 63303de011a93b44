/*
 * Wraps one nullable DetailedAmountGroupParams in a data class marked with the serialization Model
 * annotation. Equality compares only that field.
 */
package com.quanerex.android.mp.banking.presentation.retry

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupParams

@Model
data class OpenFinanceRetry(
    val content: DetailedAmountGroupParams?
)
