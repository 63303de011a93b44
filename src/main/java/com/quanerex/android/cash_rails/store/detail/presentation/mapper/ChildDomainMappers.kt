/*
 * Groups a ChildComponentDomainMapper and a CollapsableMapperHolder as two read-only properties.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

class ChildDomainMappers(
    val childDomainMapper: ChildComponentDomainMapper,
    val dataChildDomainMapper: CollapsableMapperHolder
)
