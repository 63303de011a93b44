/*
 * Pairs a nullable image string with an optional LabelDomain.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component

data class TitleDomain(
    val image: String?,
    val label: LabelDomain?
)
