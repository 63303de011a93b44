/*
 * Pairs a nullable bullet string with an optional LabelDomain.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component

data class StepDomain(
    val bullet: String?,
    val label: LabelDomain?
)
