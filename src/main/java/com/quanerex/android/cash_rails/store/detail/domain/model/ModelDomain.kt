/*
 * Groups a nullable polling flag, redirect, FlowType and validation regex held as a string.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.utils.FlowType

data class ModelDomain(
        val hasPolling: Boolean?,
        val redirect: String?,
        val flowType: FlowType?,
        val validationCostRegex: String?
)
