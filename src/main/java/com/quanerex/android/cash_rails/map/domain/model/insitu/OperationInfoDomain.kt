/*
 * Wraps one LabelDomain value, which may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

data class OperationInfoDomain(
    val label: LabelDomain?
)
