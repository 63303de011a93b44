/*
 * Pairs a nullable ChildType with a nullable payload, and neither is checked against the other.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

data class ChildDomain(
    val type: ChildType?,
    val data: ChildDataDomain?
)
