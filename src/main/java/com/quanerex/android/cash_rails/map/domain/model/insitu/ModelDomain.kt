/*
 * Groups a polling flag, an integer timeout, an optional flow type and an optional validation
 * pattern string.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

import com.quanerex.android.cash_rails.commons.utils.FlowType

data class ModelDomain(
    val hasPolling: Boolean,
    val timeOut: Int,
    val flowType: FlowType?,
    val validationCostRegex: String?
)
