/*
 * Exposes one CollapsableDomainMapper through a public property for callers that receive this
 * holder.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

internal class CollapsableMapperHolder(
    val collapsableDomainMapper: CollapsableDomainMapper
)
